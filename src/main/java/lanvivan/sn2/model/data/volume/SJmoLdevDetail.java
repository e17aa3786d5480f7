/*
 * Extends the LDEV index with one LDEV's name, CLPR number and name, RAID level, emulation type,
 * capacity, volume type and RSG name, all fixed at construction.
 */
package lanvivan.sn2.model.data.volume;

/**
 * Details of one LDEV, one value per column of the LDEV tables.
 */
public class SJmoLdevDetail extends SJmoLdevIndex {

	/**
	 * These detail fields are final, but the inherited index setters stay public, so the LDKC, CU
	 * and LDEV can still change after construction.
	 */
	private final String strLdevName;
	private final short sClpr;
	private final String strClprName;
	private final String strRaidLevel;
	private final String strEmulationType;
	private final long lCapacity;
	private final String strVolumeType;
	private final String strRsgName;

	public SJmoLdevDetail(short sLdkc, short sCu, short sLdev, String strLdevName, short sClpr, String strClprName,
			String strRaidLevel, String strEmulationType, long lCapacity, String strVolumeType, String strRsgName) {
		// The inherited index is set first, so getIndex and compareTo order details like any
		// SJmoLdevIndex, e.g. LDKC 0, CU 1, LDEV 2 gives 0x102.
		setLdevIndex(sLdkc, sCu, sLdev);
		this.strLdevName = strLdevName;
		this.sClpr = sClpr;
		this.strClprName = strClprName;
		this.strRaidLevel = strRaidLevel;
		this.strEmulationType = strEmulationType;
		this.lCapacity = lCapacity;
		this.strVolumeType = strVolumeType;
		this.strRsgName = strRsgName;
	}

	public String getStrLdevName() {
		return strLdevName;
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

	/**
	 * @return the emulation type; OPEN-* is an open-system volume
	 */
	public String getStrEmulationType() {
		return strEmulationType;
	}

	public long getLCapacity() {
		return lCapacity;
	}

	public String getStrVolumeType() {
		return strVolumeType;
	}

	public String getStrRsgName() {
		return strRsgName;
	}
}
