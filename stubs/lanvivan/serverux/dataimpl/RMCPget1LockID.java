/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's quorum disk list.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One quorum disk.
 */
public class RMCPget1LockID implements Serializable {

	private static final long serialVersionUID = 1L;

	/** quorum ID */
	public int nLockID;
}
