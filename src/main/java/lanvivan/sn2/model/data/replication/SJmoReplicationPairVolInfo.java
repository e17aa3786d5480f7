package lanvivan.sn2.model.data.replication;

import java.util.ArrayList;

import lanvivan.sn2.model.data.volume.SJmoLdevIndex;

/**
 * One volume of a replication pair, with its P-VOL and S-VOL partners and its role bits.
 */
public class SJmoReplicationPairVolInfo extends SJmoLdevIndex {

	/** role bits of this volume (see SJmoReplicationPairVolPosInfo) */
	private int iPairVolPos;
	/** P-VOL partners; never null */
	private ArrayList<? extends SJmoLdevIndex> alPVolIndex = new ArrayList<SJmoLdevIndex>();
	/** S-VOL partners; never null */
	private ArrayList<? extends SJmoLdevIndex> alSVolIndex = new ArrayList<SJmoLdevIndex>();

	public void setIPairVolPos(int iPairVolPos) {
		this.iPairVolPos = iPairVolPos;
	}

	public ArrayList<? extends SJmoLdevIndex> getAlPVolIndex() {
		return alPVolIndex;
	}

	public void setAlPVolIndex(ArrayList<? extends SJmoLdevIndex> alPVolIndex) {
		this.alPVolIndex = alPVolIndex;
	}

	public ArrayList<? extends SJmoLdevIndex> getAlSVolIndex() {
		return alSVolIndex;
	}

	public void setAlSVolIndex(ArrayList<? extends SJmoLdevIndex> alSVolIndex) {
		this.alSVolIndex = alSVolIndex;
	}

	/**
	 * Makes ldev the only P-VOL partner.
	 */
	public void setPVolIndex(SJmoLdevIndex ldev) {
		ArrayList<SJmoLdevIndex> alPVol = new ArrayList<SJmoLdevIndex>();
		alPVol.add(ldev);
		this.alPVolIndex = alPVol;
	}
}
