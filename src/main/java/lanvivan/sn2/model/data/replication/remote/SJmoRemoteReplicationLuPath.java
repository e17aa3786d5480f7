package lanvivan.sn2.model.data.replication.remote;

import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;

/**
 * One volume of a UR pair: LDKC, CU, LDEV and the index of its LU path.
 */
public class SJmoRemoteReplicationLuPath {

	private short sLdkc;
	private short sCu;
	private short sLdev;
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
		this.sLdkc = sLdkc;
		this.sCu = sCu;
		this.sLdev = sLdev;
		this.luPath = new LuPath();
		this.luPath.iLuIndex = iLuIndex;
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

	public SJmoDataIndex_IF getLuPath() {
		return luPath;
	}

	public int getLuIndex() {
		return luPath.getIndex();
	}
}
