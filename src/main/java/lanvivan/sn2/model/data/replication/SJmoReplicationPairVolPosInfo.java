package lanvivan.sn2.model.data.replication;

import lanvivan.sn2.model.data.volume.SJmoLdevIndex;

/**
 * Role bitmap of every LDEV, by LDEV index.
 * <p/>
 * Primary/secondary bits: TrueCopy 0x1/0x2, TrueCopy MF 0x20/0x40, HA 0x400 and 0x4000000 /
 * 0x800 and 0x8000000, UR 0x1000/0x2000, UR MF 0x20000/0x40000.
 */
public class SJmoReplicationPairVolPosInfo {

	/** one bitmap per LDEV index */
	private int[] iVolPosBitMaps;

	public SJmoReplicationPairVolPosInfo(int[] iVolPosBitMaps) {
		this.iVolPosBitMaps = iVolPosBitMaps;
	}

	/**
	 * @return the role bitmap of the LDEV; 0 for an index outside the table
	 */
	public int getIVolPosBitMap(int iLdevIndex) {
		if (iLdevIndex < 0 || iLdevIndex >= iVolPosBitMaps.length) {
			return 0;
		}
		return iVolPosBitMaps[iLdevIndex];
	}

	public int getIVolPosBitMap(SJmoLdevIndex ldev) {
		return getIVolPosBitMap(ldev.getIndex());
	}
}
