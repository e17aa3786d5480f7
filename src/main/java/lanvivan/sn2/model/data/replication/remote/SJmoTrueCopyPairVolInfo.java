package lanvivan.sn2.model.data.replication.remote;

import lanvivan.serverux.dataimpl.RMCPget1PairSummary;
import lanvivan.sn2.model.data.replication.SJmoReplicationPairVolInfo;

/**
 * The TrueCopy partner of a local volume; its index is the partner's LDEV.
 */
public class SJmoTrueCopyPairVolInfo extends SJmoReplicationPairVolInfo {

	public SJmoTrueCopyPairVolInfo(RMCPget1PairSummary rmi) {
		setLdevIndex(rmi.sPairLDKC, rmi.sPairCU, rmi.sPairLDEV);
	}
}
