package lanvivan.sn2.model.data.replication.remote;

import lanvivan.serverux.dataimpl.RJiHURget1PairInfo;
import lanvivan.sn2.model.data.replication.SJmoReplicationPairVolInfo;

/**
 * The UR partner of a local volume. Its index is the partner's side: the S-VOL when the pair kind
 * is 0 (local P-VOL), else the P-VOL.
 */
public class SJmoUniversalReplicatorPairVolInfo extends SJmoReplicationPairVolInfo {

	private int iPairStatus;
	/** 0 = the local storage holds the P-VOL */
	private int iPairKind;
	private SJmoRemoteReplicationLuPath pVolLuPath;
	private SJmoRemoteReplicationLuPath sVolLuPath;
	/** serial number of the partner storage */
	private String strPairSN;
	/** model id of the partner storage */
	private int iModelId;

	public SJmoUniversalReplicatorPairVolInfo(RJiHURget1PairInfo rmi) {
		iPairStatus = rmi.nPairStatus;
		iPairKind = rmi.nPairKind;
		pVolLuPath = new SJmoRemoteReplicationLuPath(rmi.sPVolLDKC, rmi.sPVolCU, rmi.sPVolLDEV, rmi.nPVolLuIndex);
		sVolLuPath = new SJmoRemoteReplicationLuPath(rmi.sSVolLDKC, rmi.sSVolCU, rmi.sSVolLDEV, rmi.nSVolLuIndex);
		strPairSN = rmi.strPairSN;
		iModelId = rmi.nModelId;
		SJmoRemoteReplicationLuPath partner = (iPairKind == 0) ? sVolLuPath : pVolLuPath;
		setLdevIndex(partner.getSLdkc(), partner.getSCu(), partner.getSLdev());
	}

	public int getPairStatus() {
		return iPairStatus;
	}

	public int getPairKind() {
		return iPairKind;
	}

	public SJmoRemoteReplicationLuPath getPVolLuPath() {
		return pVolLuPath;
	}

	public SJmoRemoteReplicationLuPath getSVolLuPath() {
		return sVolLuPath;
	}

	public String getPairSN() {
		return strPairSN;
	}

	public int getModelId() {
		return iModelId;
	}
}
