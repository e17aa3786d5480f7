package lanvivan.sn2.controller.com;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lanvivan.sn2.com.utility.SJcLogUty;
import lanvivan.sn2.com.utility.SJcSingletonManagerUty;
import lanvivan.sn2.model.SJmoModelMgr;
import lanvivan.sn2.model.connector.SJmoGetDirect;
import lanvivan.sn2.model.connector.kind.SJmoGetLicenseInfo;
import lanvivan.sn2.model.data.SJmoThroughRmiData;
import lanvivan.sn2.model.data.system.SJmoLicenseInfo;

/**
 * Licence state of the storage system's program products, as its server reports it. The server is
 * asked once, through the model layer; without an answer nothing counts as installed.
 */
public final class SJctrLicenseContainer {

	/** プログラムプロダクトID: CLPR partitioning (value not given in this code) */
	public static final int PPID_PRM = 21;
	/** プログラムプロダクトID: SN (value not given in this code) */
	public static final int PPID_SN = 1;

	/** インストール済みプログラムプロダクトID(未取得はnull) */
	private Set<Integer> installed = null;

	/**
	 * @param ppId プログラムプロダクトID
	 * @return true: the storage system reports the program product as installed
	 */
	public boolean checkPP(final int ppId) {
		if (installed == null) {
			installed = getInstalledPP();
		}
		return installed.contains(ppId);
	}

	private static Set<Integer> getInstalledPP() {
		final Set<Integer> ppSet = new HashSet<Integer>();
		final List<SJmoGetDirect> listDirect = new ArrayList<SJmoGetDirect>();
		listDirect.add(new SJmoGetDirect(new SJmoGetLicenseInfo(), null, null));
		try {
			final SJmoModelMgr modelManager =
					(SJmoModelMgr) SJcSingletonManagerUty.getInstance(SJmoModelMgr.class);
			for (final SJmoThroughRmiData data : modelManager.getDataAgent().getDataInf(listDirect).get(0)) {
				ppSet.add(((SJmoLicenseInfo) data).getPPID());
			}
		} catch (final RuntimeException e) {
			// 装置から応答が無い場合、インストール済みのものは無い
			SJcLogUty.getLogger().error("Controller", SJctrLicenseContainer.class.getSimpleName(),
					"checkPP", e.getMessage());
		}
		return ppSet;
	}
}
