/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One CU address of an SLPR.
 */
public class PRMCUAddress implements Serializable {

	private static final long serialVersionUID = 1L;
}
