/*
 * Holds the fixed column values of one parity group, keyed by its FB4-PG disk address, with its
 * CLPR number and name, RAID level, emulation type, capacity and RSG name.
 */
package lanvivan.sn2.model.data.volume;

import lanvivan.sn2.model.data.SJmoModelData_Base;
import lanvivan.sn2.model.data.system.SJmoDiskAddress;

/**
 * Details of one parity group, one value per column of the parity-group tables.
 */
public class SJmoPgDetail extends SJmoModelData_Base {

	private final SJmoDiskAddress diskAddress;
	/**
	 * Number and name are stored as given, so nothing here checks that they describe the same
	 * CLPR.
	 */
	private final short sClpr;
	private final String strClprName;
	private final String strRaidLevel;
	private final String strEmulationType;
	private final long lCapacity;
	private final String strRsgName;

	public SJmoPgDetail(SJmoDiskAddress diskAddress, short sClpr, String strClprName, String strRaidLevel,
			String strEmulationType, long lCapacity, String strRsgName) {
		// The given address object itself is kept, not a copy, and may be null; its type orders
		// FB4 first, then PG, the same order SJmoClprInfo sorts its address list in.
		this.diskAddress = diskAddress;
		this.sClpr = sClpr;
		this.strClprName = strClprName;
		this.strRaidLevel = strRaidLevel;
		this.strEmulationType = strEmulationType;
		this.lCapacity = lCapacity;
		this.strRsgName = strRsgName;
	}

	/**
	 * @return the parity-group address (FB4-PG), as a CLPR lists it
	 */
	public SJmoDiskAddress getDiskAddress() {
		return diskAddress;
	}

	public short getSClpr() {
		return sClpr;
	}

	public String getStrClprName() {
		return strClprName;
	}

	public String getStrRaidLevel() {
		return strRaidLevel;
	}

	public String getStrEmulationType() {
		return strEmulationType;
	}

	public long getLCapacity() {
		return lCapacity;
	}

	public String getStrRsgName() {
		return strRsgName;
	}
}
