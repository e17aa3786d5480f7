package lanvivan.sn2.model.data.replication.remote;

import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;
import lanvivan.sn2.model.data.volume.SJmoLdevIndex;

/**
 * One volume of a UR pair: LDKC, CU, LDEV and the index of its LU path.
 */
public class SJmoRemoteReplicationLuPath extends SJmoLdevIndex {

	private LuPath luPath;

	/**
	 * The LU path, known by its index.
	 */
	private static class LuPath implements SJmoDataIndex_IF {

		private int iLuIndex;

		public int getIndex() {
			return iLuIndex;
		}
	}

	public SJmoRemoteReplicationLuPath(short sLdkc, short sCu, short sLdev, int iLuIndex) {
		setLdevIndex(sLdkc, sCu, sLdev);
		this.luPath = new LuPath();
		this.luPath.iLuIndex = iLuIndex;
	}

	public SJmoDataIndex_IF getLuPath() {
		return luPath;
	}

	public int getLuIndex() {
		return luPath.getIndex();
	}
}
