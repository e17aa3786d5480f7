package lanvivan.sn2.model.data.replication.remote;

import lanvivan.serverux.dataimpl.RJiHAget1PairSummary;
import lanvivan.sn2.model.data.replication.SJmoReplicationPairVolInfo;

/**
 * The HA partner of a local volume; its index is unpacked from the packed partner LDEV number.
 */
public class SJmoHAPairVolInfo extends SJmoReplicationPairVolInfo {

	public SJmoHAPairVolInfo(RJiHAget1PairSummary rmi) {
		setLdevIndex((short) ((rmi.getPairLDEV() >> 16) & 0xFF), (short) ((rmi.getPairLDEV() >> 8) & 0xFF),
				(short) (rmi.getPairLDEV() & 0xFF));
	}
}
