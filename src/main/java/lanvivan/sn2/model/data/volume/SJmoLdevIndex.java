/*
 * Holds an LDEV's LDKC, CU and LDEV numbers in settable fields and packs them into one int used as
 * the index and as the sort key.
 */
package lanvivan.sn2.model.data.volume;

import lanvivan.sn2.model.data.SJmoModelData_Base;
import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;

/**
 * Index of an LDEV: LDKC, CU and LDEV number; ordered by getIndex().
 */
public class SJmoLdevIndex extends SJmoModelData_Base implements SJmoDataIndex_IF, Comparable<SJmoLdevIndex> {

	private short sLdkc;
	private short sCu;
	private short sLdev;

	public void setLdevIndex(short sLdkc, short sCu, short sLdev) {
		this.sLdkc = sLdkc;
		this.sCu = sCu;
		this.sLdev = sLdev;
	}

	public void setSLdkc(short sLdkc) {
		this.sLdkc = sLdkc;
	}

	public void setSCu(short sCu) {
		this.sCu = sCu;
	}

	public void setSLdev(short sLdev) {
		this.sLdev = sLdev;
	}

	public short getSLdkc() {
		return sLdkc;
	}

	public short getSCu() {
		return sCu;
	}

	public short getSLdev() {
		return sLdev;
	}

	/**
	 * @return LDKC<<16 | CU<<8 | LDEV
	 */
	public int getIndex() {
		// The packing is exact only when CU and LDEV are 0-255 and no part is negative, since a
		// negative short widens with all high bits set; e.g. LDKC 1, CU 2, LDEV 3 gives 0x10203 =
		// 66051.
		return (sLdkc << 16) | (sCu << 8) | sLdev;
	}

	/**
	 * Under that range, ordering is by LDKC first, then CU, then LDEV.
	 */
	public int compareTo(SJmoLdevIndex o) {
		return Integer.compare(getIndex(), o.getIndex());
	}
}
