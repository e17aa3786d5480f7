/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's HA pair array.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One HA pair; LDEV numbers are packed as LDKC<<16 | CU<<8 | LDEV.
 */
public class RJiHAget1PairSummary implements Serializable {

	private static final long serialVersionUID = 1L;

	/** pair status; 0 = no pair */
	public int nPairStatus;
	/** local volume */
	public int nLDEV;
	/** partner volume */
	public int nPairLDEV;

	public int getPairStatus() {
		return nPairStatus;
	}

	public int getLDEV() {
		return nLDEV;
	}

	public int getPairLDEV() {
		return nPairLDEV;
	}
}
