/*
 * Holds a quorum disk's ID, taken from the record's lock ID, and orders disks by that ID.
 */
package lanvivan.sn2.model.data.replication.remote;

import lanvivan.serverux.dataimpl.RMCPget1LockID;
import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * One quorum disk; ordered by quorum ID.
 */
public class SJmoQuorumDiskInfo extends SJmoModelData_Base implements Comparable<SJmoQuorumDiskInfo> {

	private int iQuorumId;

	public SJmoQuorumDiskInfo(RMCPget1LockID rmi) {
		this.iQuorumId = rmi.nLockID;
	}

	public int compareTo(SJmoQuorumDiskInfo o) {
		// Integer.compare avoids the overflow that subtracting the two IDs would give when they
		// are far apart.
		return Integer.compare(iQuorumId, o.iQuorumId);
	}
}
