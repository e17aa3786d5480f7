/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's EXCTG array.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One extended consistency group.
 */
public class HURget1ECTGrp implements Serializable {

	private static final long serialVersionUID = 1L;

	/** EXCTG ID, 0-3 */
	public int nECTGID;
}
