/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's getLdevArrangement.
 */
package lanvivan.serversx.data;

import java.io.Serializable;

/**
 * Index of one LDEV.
 */
public class RJiLDEVIndex implements Serializable {

	private static final long serialVersionUID = 1L;
}
