/*
 * Holds one CLPR's number, name and cache capacity with its parity-group addresses, which the
 * constructor copies and sorts; CLPRs order by their number alone.
 */
package lanvivan.sn2.model.data.system;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * One CLPR with its cache capacity and its disk addresses (kept sorted); ordered by CLPR number.
 */
public class SJmoClprInfo extends SJmoModelData_Base implements Comparable<SJmoClprInfo> {

	private final short sClpr;
	private final String strClprName;
	private final int iCacheCapacity;
	private final List<SJmoDiskAddress> diskAddressList;

	public SJmoClprInfo(short sClpr, String strClprName, int iCacheCapacity, List<SJmoDiskAddress> diskAddressList) {
		this.sClpr = sClpr;
		this.strClprName = strClprName;
		this.iCacheCapacity = iCacheCapacity;
		// The copy keeps the sort below from reordering the caller's list; a null list fails here
		// with a NullPointerException.
		this.diskAddressList = new ArrayList<SJmoDiskAddress>(diskAddressList);
		// Sorts by FB4, then PG, e.g. (1,3), (0,5), (1,2) becomes (0,5), (1,2), (1,3).
		Collections.sort(this.diskAddressList);
	}

	public short getSClpr() {
		return sClpr;
	}

	public String getStrClprName() {
		return strClprName;
	}

	public int getICacheCapacity() {
		return iCacheCapacity;
	}

	public List<SJmoDiskAddress> getDiskAddressList() {
		return diskAddressList;
	}

	/**
	 * Only the CLPR number is compared, so two CLPRs with the same number but different names or
	 * addresses compare as equal.
	 */
	public int compareTo(SJmoClprInfo o) {
		return Integer.compare(sClpr, o.sClpr);
	}
}
