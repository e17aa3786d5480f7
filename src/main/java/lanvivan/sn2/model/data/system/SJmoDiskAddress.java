package lanvivan.sn2.model.data.system;

import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * Address of a parity group (FB4, PG); ordered by FB4, then PG.
 */
public class SJmoDiskAddress extends SJmoModelData_Base implements Comparable<SJmoDiskAddress> {

	private final int iFB4;
	private final int iPG;

	public SJmoDiskAddress(int iFB4, int iPG) {
		this.iFB4 = iFB4;
		this.iPG = iPG;
	}

	public int getFB4() {
		return iFB4;
	}

	public int getPG() {
		return iPG;
	}

	public int compareTo(SJmoDiskAddress o) {
		return iFB4 != o.iFB4 ? Integer.compare(iFB4, o.iFB4) : Integer.compare(iPG, o.iPG);
	}
}
