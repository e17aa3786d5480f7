/*
 * Turns the inherited CLPR lists into the request sent to apply a CLPR migration, and estimates
 * its lead time. getSetList wraps every CLPR in one SLPR with ID 0 and gives disk addresses only
 * to CLPRs found in targetList. getLeadTime counts the disk addresses in targetList that the CLPR
 * with the same key in modelList lacks. Both use binary search, so targetList, modelList and each
 * disk address list in modelList must be sorted in natural order.
 */
package lanvivan.sn2.controller.wizard.vpm.migrateclprresources;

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
import lanvivan.sn2.controller.wizard.vpm.com.SJctrSetClprAC;
import lanvivan.sn2.model.data.system.SJmoClprInfo;
import lanvivan.sn2.model.data.system.SJmoDiskAddress;

public class SJctrMigrateClprAC extends SJctrSetClprAC {
	
	/**コンストラクタ*/
	public SJctrMigrateClprAC() {
		super();
	}
	
	@Override
	public ArrayList<?> getSetList() {
		//構築引数に基づいて、登録リスト生成
		Collections.sort(clprlInfoList);
		final SetPRMClass setPrm = new SetPRMClass();
		final PRMSLPRClass prmSlpr = new PRMSLPRClass();
		prmSlpr.nID = 0;
		prmSlpr.strName = "SLPR0";
		prmSlpr.nKeyFlag = 0;
		prmSlpr.nServerLoginLimit = 0;
		prmSlpr.prmCUAddress = new PRMCUAddress[0];
		prmSlpr.prmPortAddress = new PRMPortAddress[0];
		prmSlpr.nSSIDAddress = new int[0];
		// There is one entry per CLPR, in the sorted order of clprlInfoList, and the cache and DCR
		// capacities are set to -1.
		final PRMCLPRClass []prmClprArray =new PRMCLPRClass[clprlInfoList.size()];
		for(int index = 0; index < clprlInfoList.size(); index ++){
			final PRMCLPRClass prmClpr = new PRMCLPRClass();
			final SJmoClprInfo clprInfo = clprlInfoList.get(index);

			//IDを設定
			prmClpr.nID = clprInfo.getSClpr();
			//名前を設定
			prmClpr.strName = clprInfo.getStrClprName();
			//常に「０」固定
			prmClpr.nSLPRID = 0;

			//ディスクアドレスは空、容量関連は-1
			prmClpr.prmDiskAddress = new PRMDiskAddress[0];
			prmClpr.nCacheCapacity = -1;
			prmClpr.nDCRCapacity = -1;
			prmClpr.nDCRExtentLimit = -1;

			PRMDiskAddress[] prmDiskAddress = new PRMDiskAddress[0];
			// Only CLPRs in targetList carry disk addresses, each copied as its FB4 and PG values,
			// and every other CLPR keeps an empty array.
			if(Collections.binarySearch(targetList, clprInfo) >= 0){
				//追加対象の場合はセット
				final List<SJmoDiskAddress> addDiskAdrList = clprInfo.getDiskAddressList();

				prmDiskAddress = new PRMDiskAddress[addDiskAdrList.size()];
				for(int iCnt = 0; iCnt < addDiskAdrList.size(); iCnt++){
					final SJmoDiskAddress discAdr = addDiskAdrList.get(iCnt);
					final PRMDiskAddress setPrmDiskAdr = new PRMDiskAddress();
					setPrmDiskAdr.setIFB4(discAdr.getFB4());
					setPrmDiskAdr.setIPG(discAdr.getPG());
					prmDiskAddress[iCnt] = setPrmDiskAdr;
				}
			}
			prmClpr.prmDiskAddress = prmDiskAddress;
			prmClprArray[index] = prmClpr;
		}
		prmSlpr.prmCLPRClass = prmClprArray;
		setPrm.nCommand = 2;
		setPrm.objClass = prmSlpr;
		final ArrayList<SetPRMClass> prmSlprList = new ArrayList<SetPRMClass>();
		prmSlprList.add(setPrm);
		// The request holds the single SLPR command, and the other two argument lists are empty.
		final SetPRMSendClass applySet = new SetPRMSendClass(Collections.emptyList(), Collections.emptyList(), prmSlprList);
		final PRMsetSendClass_IN applyData = new PRMsetSendClass_IN();
		applyData.setParam(applySet);
		final ArrayList<PRMsetSendClass_IN> applyDataList = new ArrayList<PRMsetSendClass_IN>();
		applyDataList.add(applyData);
		return applyDataList;
	}

	@Override
	public int getLeadTime() {
		//リードタイムデフォルト
		int leadTime = 15;

		// Counts new disk addresses: for a CLPR already in modelList only the addresses missing
		// from its model entry count, and for a CLPR not in modelList all of its addresses count.
		int iResNum = 0;
		for(final SJmoClprInfo clpr: targetList){
			final int iSearth = Collections.binarySearch(modelList, clpr);
			if(iSearth >= 0){
				final SJmoClprInfo moClprInfo = modelList.get(iSearth);
				for(final SJmoDiskAddress dskAdr: clpr.getDiskAddressList()){
					if(Collections.binarySearch(
							moClprInfo.getDiskAddressList(), dskAdr) < 0){
							iResNum++;
					}
				}
			}else{
				iResNum += clpr.getDiskAddressList().size();
			}
		}
		//追加されるリソース数に応じて、リードタイムを算出
		if(iResNum != 0){
			// Example: CLPR 1 adds A, B and C where the model already has A, giving 2 new. CLPR 3
			// is new with one address, so 3 resources give 15 + 3*600 = 1815.
			leadTime += iResNum * 600;
		}
		return leadTime;
	}
}
