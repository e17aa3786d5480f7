/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's UR pair array.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One UR pair.
 */
public class RJiHURget1PairInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** pair status; 0 = no pair */
	public int nPairStatus;
	/** 0 = the local storage holds the P-VOL */
	public int nPairKind;
	/** P-VOL and the index of its LU path */
	public short sPVolLDKC;
	public short sPVolCU;
	public short sPVolLDEV;
	public int nPVolLuIndex;
	/** S-VOL and the index of its LU path */
	public short sSVolLDKC;
	public short sSVolCU;
	public short sSVolLDEV;
	public int nSVolLuIndex;
	/** serial number of the partner storage */
	public String strPairSN;
	/** model id of the partner storage */
	public int nModelId;
}
