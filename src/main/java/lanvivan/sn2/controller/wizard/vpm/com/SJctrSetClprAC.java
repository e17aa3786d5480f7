package lanvivan.sn2.controller.wizard.vpm.com;

import edu.emory.mathcs.backport.java.util.Collections;

import java.util.ArrayList;
import java.util.List;

import lanvivan.serverux.dataimpl.PRMCLPRClass;
import lanvivan.serverux.dataimpl.PRMCUAddress;
import lanvivan.serverux.dataimpl.PRMDiskAddress;
import lanvivan.serverux.dataimpl.PRMPortAddress;
import lanvivan.serverux.dataimpl.PRMSLPRClass;
import lanvivan.serverux.dataimpl.PRMsetSendClass_IN;
import lanvivan.serverux.dataimpl.SetPRMClass;
import lanvivan.serverux.dataimpl.SetPRMSendClass;
import lanvivan.sn2.model.data.system.SJmoClprInfo;

/**
 * Action of the CLPR set: builds the storage system's set request from the CLPR lists (Edit CLPR:
 * the cache capacity of the target CLPRs).
 */
public class SJctrSetClprAC {

	/** 適用後のCLPR情報リスト(CLPR番号順) */
	protected List<SJmoClprInfo> clprlInfoList = null;
	/** 登録対象のCLPR情報リスト(CLPR番号順) */
	protected List<SJmoClprInfo> targetList = null;
	/** 変更前(モデル)のCLPR情報リスト(CLPR番号順) */
	protected List<SJmoClprInfo> modelList = null;

	/**コンストラクタ*/
	public SJctrSetClprAC() {
		super();
	}

	/**
	 * Stores the lists as given; the caller sorts them.
	 * @param applyList 適用後のCLPR情報リスト
	 * @param targetList 登録対象のCLPR情報リスト
	 * @param modelList 変更前のCLPR情報リスト
	 */
	public void setApplyList(final List<SJmoClprInfo> applyList,
			final List<SJmoClprInfo> targetList, final List<SJmoClprInfo> modelList) {
		this.clprlInfoList = applyList;
		this.targetList = targetList;
		this.modelList = modelList;
	}

	/**
	 * One request for SLPR 0 listing every CLPR of clprlInfoList without disk addresses; target
	 * CLPRs carry their cache capacity, the others -1 (unchanged).
	 */
	public ArrayList<?> getSetList() {
		final PRMSLPRClass prmSlpr = new PRMSLPRClass();
		prmSlpr.nID = 0;
		prmSlpr.strName = "SLPR0";
		prmSlpr.nKeyFlag = 0;
		prmSlpr.nServerLoginLimit = 0;
		prmSlpr.prmCUAddress = new PRMCUAddress[0];
		prmSlpr.prmPortAddress = new PRMPortAddress[0];
		prmSlpr.nSSIDAddress = new int[0];
		final PRMCLPRClass[] prmClprArray = new PRMCLPRClass[clprlInfoList.size()];
		for (int index = 0; index < clprlInfoList.size(); index++) {
			final SJmoClprInfo clprInfo = clprlInfoList.get(index);
			final PRMCLPRClass prmClpr = new PRMCLPRClass();
			prmClpr.nID = clprInfo.getSClpr();
			prmClpr.strName = clprInfo.getStrClprName();
			prmClpr.nSLPRID = 0;
			prmClpr.prmDiskAddress = new PRMDiskAddress[0];
			prmClpr.nCacheCapacity = -1;
			prmClpr.nDCRCapacity = -1;
			prmClpr.nDCRExtentLimit = -1;
			// 登録対象の場合はキャッシュ容量をセット
			if (Collections.binarySearch(targetList, clprInfo) >= 0) {
				prmClpr.nCacheCapacity = clprInfo.getICacheCapacity();
			}
			prmClprArray[index] = prmClpr;
		}
		prmSlpr.prmCLPRClass = prmClprArray;
		final SetPRMClass setPrm = new SetPRMClass();
		setPrm.nCommand = 2;
		setPrm.objClass = prmSlpr;
		final ArrayList<SetPRMClass> prmSlprList = new ArrayList<SetPRMClass>();
		prmSlprList.add(setPrm);
		final PRMsetSendClass_IN applyData = new PRMsetSendClass_IN();
		applyData.setParam(new SetPRMSendClass(Collections.emptyList(), Collections.emptyList(), prmSlprList));
		final ArrayList<PRMsetSendClass_IN> applyDataList = new ArrayList<PRMsetSendClass_IN>();
		applyDataList.add(applyData);
		return applyDataList;
	}

	/**
	 * リードタイム(デフォルト)
	 */
	public int getLeadTime() {
		return 15;
	}
}
