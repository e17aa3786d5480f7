/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's journal group mirrors.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One mirror of a journal group.
 */
public class RJiHURgetJNLG1Mirror implements Serializable {

	private static final long serialVersionUID = 1L;
}
