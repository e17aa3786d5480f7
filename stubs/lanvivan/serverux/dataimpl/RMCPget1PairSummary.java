/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's TrueCopy pair array.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One TrueCopy pair seen from a local volume.
 */
public class RMCPget1PairSummary implements Serializable {

	private static final long serialVersionUID = 1L;

	/** pair status; 0 = no pair */
	public int PairStatus;
	/** local volume */
	public short sLDKC;
	public short sCU;
	public short sLDEV;
	/** partner volume */
	public short sPairLDKC;
	public short sPairCU;
	public short sPairLDEV;
}
