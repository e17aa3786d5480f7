/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's quorum disk list.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * All quorum disks; null entries are allowed.
 */
public class RMCPgetAllLockID implements Serializable {

	private static final long serialVersionUID = 1L;

	/** one entry per quorum disk */
	public ArrayList<RMCPget1LockID> lockIDInfoArray = new ArrayList<RMCPget1LockID>();
}
