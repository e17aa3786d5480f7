/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One parity-group address (FB4, PG).
 */
public class PRMDiskAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private int iFB4;
	private int iPG;

	public void setIFB4(int iFB4) {
		this.iFB4 = iFB4;
	}

	public void setIPG(int iPG) {
		this.iPG = iPG;
	}

	public int getIFB4() {
		return iFB4;
	}

	public int getIPG() {
		return iPG;
	}
}
