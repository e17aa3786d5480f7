/*
 * Converts raw replication records into model objects: SJmoTrueCopyPairVolInfo and
 * SJmoHAPairVolInfo pair summaries, SJmoUniversalReplicatorPairVolInfo pairs, journal groups and
 * their mirrors, extended consistency groups, per-CU MRCU data, system options and quorum disks.
 * Most builders return fixed-size arrays whose slot is the object's own index (LDEV index, CU or
 * group ID), so empty slots stay null. The pair builders ask an SJmoReplicationPairVolPosInfo for
 * the local volume's position bitmap and derive the partner's bits. They then cross-link the local
 * SJmoReplicationPairVolInfo and the partner object through their PVOL and SVOL lists.
 */
package lanvivan.sn2.model.data.util;

import java.util.ArrayList;
import java.util.Collections;

import lanvivan.serversx.data.RJiLDEVIndex;
import lanvivan.serverux.dataimpl.HURget1ECTGrp;
import lanvivan.serverux.dataimpl.HURget1JNLGinECTG;
import lanvivan.serverux.dataimpl.HURgetECTGrps;
import lanvivan.serverux.dataimpl.HURgetSystemOption;
import lanvivan.serverux.dataimpl.RJiHAget1PairSummary;
import lanvivan.serverux.dataimpl.RJiHURget1JNLG;
import lanvivan.serverux.dataimpl.RJiHURget1PairInfo;
import lanvivan.serverux.dataimpl.RJiHURgetJNLG1Mirror;
import lanvivan.serverux.dataimpl.RJiHURgetPairsInfo;
import lanvivan.serverux.dataimpl.RMCPget1LockID;
import lanvivan.serverux.dataimpl.RMCPget1PairSummary;
import lanvivan.serverux.dataimpl.RMCPgetAllLockID;
import lanvivan.serverux.dataimpl.RMCPgetMRCUofCU;
import lanvivan.sn2.model.SJmoUtility;
import lanvivan.sn2.model.data.SJmoModelData_Base;
import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;
import lanvivan.sn2.model.data.inf.SJmoData_IF;
import lanvivan.sn2.model.data.replication.SJmoReplicationPairVolInfo;
import lanvivan.sn2.model.data.replication.SJmoReplicationPairVolPosInfo;
import lanvivan.sn2.model.data.replication.remote.SJmoHAPairVolInfo;
import lanvivan.sn2.model.data.replication.remote.SJmoQuorumDiskInfo;
import lanvivan.sn2.model.data.replication.remote.SJmoRemoteReplicationLuPath;
import lanvivan.sn2.model.data.replication.remote.SJmoRemoteReplicationMRCUInfo;
import lanvivan.sn2.model.data.replication.remote.SJmoTrueCopyPairVolInfo;
import lanvivan.sn2.model.data.replication.remote.SJmoUniversalReplicatorEXCTG;
import lanvivan.sn2.model.data.replication.remote.SJmoUniversalReplicatorEXCTGJnlGrp;
import lanvivan.sn2.model.data.replication.remote.SJmoUniversalReplicatorJnlGrp;
import lanvivan.sn2.model.data.replication.remote.SJmoUniversalReplicatorJnlGrpMirror;
import lanvivan.sn2.model.data.replication.remote.SJmoUniversalReplicatorPairVolInfo;
import lanvivan.sn2.model.data.replication.remote.SJmoUniversalReplicatorSummary;
import lanvivan.sn2.model.data.replication.remote.SJmoUniversalReplicatorSystemOptionInfo;
import lanvivan.sn2.model.data.volume.SJmoLdevIndex;
import lanvivan.sn2.model.inf.SJmoDataMacro_IF;

public class SJmoRemoteReplicationUtility {

	/**
	 *
	 * 指定されたID の正当性をチェックする
	 *
	 * @param iJnlGrpId ジャーナルグループID
	 * @return ジャーナルグループIDが正当な場合true
	 */
	public static boolean isValidJnlGrpId(int iJnlGrpId){
		// Both bounds are inclusive, so IDs run from 0 to NUM_MAX_RC_JNLG_ID; this matches the
		// NUM_MAX_RC_JNLG_ID + 1 slots that makeJnlGrp allocates.
		return (iJnlGrpId >= 0) && (iJnlGrpId <= SJmoDataMacro_IF.NUM_MAX_RC_JNLG_ID);
	}

	/**
	 *
	 * 指定されたID の正当性をチェックする
	 *
	 * @param iMirrorId ミラーID
	 * @return ミラーIDが正当な場合true
	 */
	public static boolean isValidMirrorId(int iMirrorId){
		// Accepts 0 to 3, the same four positions that makeJnlGrpMirror requires in its input
		// list.
		return (iMirrorId >= 0) && (iMirrorId < 4);
	}

	/**
	 *
	 * 指定されたID の正当性をチェックする
	 *
	 * @param iExCtgId EX コンシステンシー・グループID
	 * @return EX コンシステンシー・グループIDが正当な場合true
	 */
	public static boolean isValidExCtgId(int iExCtgId){
		// Accepts 0 to 3, matching the four-slot array built by makeExCTGrp.
		return (iExCtgId >= 0) && (iExCtgId < 4);
	}

	/**
	 * TrueCopyペアの情報を配列形式で取得する。
	 *
	 * @param rmi1PairSummaryList トゥルーコピーのペア情報のオブジェクト
	 * @param volPosInfo ペアボリューム位置情報を生成するクラス
	 * @return トゥルーコピーのペア情報 (Object)のリスト
	 */
	public static SJmoDataIndex_IF[] makeTrueCopyPairVolInfoList(RMCPget1PairSummary[] rmi1PairSummaryList, SJmoReplicationPairVolPosInfo volPosInfo) {
		// One slot per LDEV index across the equipment; slots whose LDEV has no active pair in the
		// input stay null.
		SJmoReplicationPairVolInfo[] retList = new SJmoReplicationPairVolInfo[SJmoDataMacro_IF.MAX_EQIP_LDEV_LDKC];

		// A null input array throws NullPointerException here, because it is dereferenced without
		// a check.
		for (int iCnt = 0; iCnt < rmi1PairSummaryList.length; iCnt++){
			if(null != rmi1PairSummaryList[iCnt]){
				// A PairStatus of 0 is treated as no pair, and the entry is skipped without
				// logging.
				if(rmi1PairSummaryList[iCnt].PairStatus != 0){

					SJmoReplicationPairVolInfo pairVol = new SJmoReplicationPairVolInfo();
					pairVol.setLdevIndex(rmi1PairSummaryList[iCnt].sLDKC, rmi1PairSummaryList[iCnt].sCU, rmi1PairSummaryList[iCnt].sLDEV);
					SJmoTrueCopyPairVolInfo tCPairVol = new SJmoTrueCopyPairVolInfo(rmi1PairSummaryList[iCnt]);

					// The local bitmap describes this LDEV; iPairVolBitMap swaps each primary bit
					// with its secondary bit to give the partner's view, for example 1 becomes 2
					// and 32 becomes 64.
					int iVolPosBitMap = volPosInfo.getIVolPosBitMap(pairVol);
					int iPairVolPosBitMap = iPairVolBitMap(iVolPosBitMap);

					pairVol.setIPairVolPos(iVolPosBitMap);
					tCPairVol.setIPairVolPos(iPairVolPosBitMap);

					// Bit 1 or 32 marks the local volume as primary, so the partner is added to
					// its SVOL list and points back to it as PVOL; bit 2 or 64 reverses the roles.
					// With neither bit set, both objects keep their positions but get no link, and
					// the local entry is still stored.
					if((SJmoDataUtility.chkAllBitOn(1, iVolPosBitMap)) ||
						(SJmoDataUtility.chkAllBitOn(32, iVolPosBitMap))){
						((ArrayList<SJmoLdevIndex>)pairVol.getAlSVolIndex()).add(tCPairVol);
						tCPairVol.setPVolIndex(pairVol);

					}else if((SJmoDataUtility.chkAllBitOn(2, iVolPosBitMap)) ||
							 (SJmoDataUtility.chkAllBitOn(64, iVolPosBitMap))){
						pairVol.setPVolIndex(tCPairVol);
						((ArrayList<SJmoLdevIndex>)tCPairVol.getAlSVolIndex()).add(pairVol);
					}
					// A later summary with the same LDEV index overwrites the earlier slot.
					retList[pairVol.getIndex()] = pairVol;
				}
			} else{
				// Null entries are only logged, so the result has a null slot where that pair
				// would have gone.
				SJmoUtility.putLogDetail(SJmoRemoteReplicationUtility.class.getSimpleName(), "makeTrueCopyPairVolInfoList", "rmi1PairSummarySxList[" + iCnt + "] is null");

			}
		}
		return retList;
	}
	/**
	 * CU 毎のMRCU 情報のリストを生成する。
	 *
	 *@param rmiMRCUList CU 毎のMRCU 情報
	 *@return MRCU 情報のリスト
	 */
	public static SJmoDataIndex_IF[] makeMRCUofCUInfoList(RMCPgetMRCUofCU[] rmiMRCUList){
		// Slots follow input position, so entry iCnt describes CU iCnt; an input longer than
		// CUMAX_LDKC throws ArrayIndexOutOfBoundsException.
		SJmoDataIndex_IF[] retMRCUList = new SJmoRemoteReplicationMRCUInfo[SJmoDataMacro_IF.CUMAX_LDKC];
		for (int iCnt=0;iCnt < rmiMRCUList.length; iCnt++){
			if(null != rmiMRCUList[iCnt]){
				SJmoRemoteReplicationMRCUInfo mrcuInfo = new SJmoRemoteReplicationMRCUInfo(rmiMRCUList[iCnt], iCnt);
				// The CU number is taken from the list position, not from the record.
				mrcuInfo.setSCu((short)iCnt);
				retMRCUList[iCnt] = mrcuInfo;
			}else{
				SJmoUtility.putLogDetail(SJmoRemoteReplicationUtility.class.getSimpleName(), "makeMRCUofCUInfoList", "rmiMRCUList[" + iCnt + "] is null");
			}
		}
		return retMRCUList;
	}
	/**
	 *ペア情報からペア情報を生成する
	 * <p/>
	 *
	 * @param rmiPairInfoList ペア一覧を管理するクラス
	 * @param volPosInf ペアボリューム位置情報を生成するクラス
	 * @return ペア情報
	 * @throws Exception
	 */
	public static SJmoDataIndex_IF[] makePairsInfoList(ArrayList<RJiHURget1PairInfo> rmiPairInfoList, SJmoReplicationPairVolPosInfo volPosInf){
		// The array is allocated before the null check, so a null argument still costs one
		// allocation before the exception.
		SJmoDataIndex_IF[] retPairInfo = new SJmoReplicationPairVolInfo[SJmoDataMacro_IF.MAX_EQIP_LDEV_LDKC];
		// Null arguments are reported through SJmoUtility.getException rather than returning an
		// empty array.
		if(rmiPairInfoList == null || volPosInf == null){
			throw SJmoUtility.getException(201, 23, 107000,
			"makePairsInfoList", "Argument is null");
		}
		for(int iPiarCnt = 0; iPiarCnt < rmiPairInfoList.size(); iPiarCnt++){
			// urPairInfo represents the remote partner, and pairVolInfo represents the local LDEV
			// that is stored in the result.
			SJmoUniversalReplicatorPairVolInfo urPairInfo = new SJmoUniversalReplicatorPairVolInfo(rmiPairInfoList.get(iPiarCnt));
			ArrayList<SJmoLdevIndex> alURPairList = new ArrayList<SJmoLdevIndex>();
			SJmoReplicationPairVolInfo pairVolInfo = new SJmoReplicationPairVolInfo();

			// Pairs with status 0 are dropped entirely.
			if(urPairInfo.getPairStatus() != 0){

				//ペア種別が 0(Primary)の場合
				if(urPairInfo.getPairKind() == 0){
					//PVOL情報の設定
					pairVolInfo.setLdevIndex(urPairInfo.getPVolLuPath().getSLdkc() ,urPairInfo.getPVolLuPath().getSCu(), urPairInfo.getPVolLuPath().getSLdev()) ;

					//ペア位置情報を取得
					int ivolPosInfo = volPosInf.getIVolPosBitMap(pairVolInfo.getIndex());
					// Each returned bitmap is attached to the local object even when the pair is
					// later rejected, although a rejected object is never stored.
					pairVolInfo.setIPairVolPos(ivolPosInfo);

					//UniversalReplicator Primary以外の場合は登録しない
					if(isURPVolPair(ivolPosInfo)){
						//UniversalReplicatorもしくはUniversalReplicatorForMainframeの場合は、PairPosを合成する
						if(isURPair(ivolPosInfo)){
							//LDEVがUniversalReplicatorの場合（Primary：0x1000）、ペア側はSecondary(0x2000)
							urPairInfo.setIPairVolPos(8192);

						}else if(isURMFPair(ivolPosInfo)){
							//LDEVがMainframe側のURの場合(Primary：0x20000)、ペア側はSecondary(0x40000)
							urPairInfo.setIPairVolPos(262144);
						}

						// The local volume's SVOL list holds exactly one element at this point;
						// setURPairVol depends on that when it merges.
						alURPairList.add(urPairInfo);
						pairVolInfo.setAlSVolIndex(alURPairList);

						((ArrayList<SJmoLdevIndex>) urPairInfo.getAlPVolIndex()).add(pairVolInfo);
						// setURPairVol stores the object in an empty slot or merges its single
						// reference into an object already in that slot.
						retPairInfo = setURPairVol(retPairInfo, pairVolInfo, pairVolInfo.getIndex());

					}

				}else{
					//ペア種別が 0(Primary)以外の場合
					//SVOL情報の設定
					pairVolInfo.setLdevIndex(urPairInfo.getSVolLuPath().getSLdkc() ,urPairInfo.getSVolLuPath().getSCu(), urPairInfo.getSVolLuPath().getSLdev()) ;

					//ペア位置情報を取得
					int ivolPosInfo = volPosInf.getIVolPosBitMap(pairVolInfo.getIndex());
					// The secondary branch mirrors the primary branch, but here the local side is
					// built from the SVOL LU path.
					pairVolInfo.setIPairVolPos(ivolPosInfo);

					//UniversalReplicator Secondary以外の場合は登録しない
					if(isURSVolPair(ivolPosInfo)){

						//PairPosを合成する
						if(isURPair(ivolPosInfo)){

							//LDEVがUniversalReplicatorの場合（Secondary：0x2000）、ペア側はPrimary(0x1000)
							urPairInfo.setIPairVolPos(4096);

						}else if(isURMFPair(ivolPosInfo)){

							//LDEVがMainframe側のURの場合(Secondary：0x40000)、ペア側はPrimary(0x20000)
							urPairInfo.setIPairVolPos(131072);
						}

						// Here the partner goes into the local PVOL list, and the local volume
						// goes into the partner's SVOL list.
						alURPairList.add(urPairInfo);
						pairVolInfo.setAlPVolIndex(alURPairList);

						((ArrayList<SJmoLdevIndex>) urPairInfo.getAlSVolIndex()).add(pairVolInfo);
						retPairInfo = setURPairVol(retPairInfo, pairVolInfo, pairVolInfo.getIndex());

					}
				}
			}
		}
		return retPairInfo;
	}

	/**
	 *ジャーナルグループ情報からジャーナルグループ情報を生成する。
	 * <p/>
	 *
	 * @param rmiJnlGrpList ジャーナルグループ一覧を管理するクラス
	 * @return ジャーナルグループ情報
	 * @throws Exception
	 */
	public static SJmoDataIndex_IF[] makeJnlGrp(ArrayList<RJiHURget1JNLG> rmiJnlGrpList){
		// The extra slot lets every ID accepted by isValidJnlGrpId, including NUM_MAX_RC_JNLG_ID
		// itself, serve as a direct index.
		SJmoDataIndex_IF[] retJnlGrp = new SJmoUniversalReplicatorJnlGrp[SJmoDataMacro_IF.NUM_MAX_RC_JNLG_ID + 1];

		if(rmiJnlGrpList == null){
			throw SJmoUtility.getException(201, 23, 107000,
					"makeJnlGrp", "rmiJnlGrpList is null");
		}

		for(int iJnlGrpCnt = 0; iJnlGrpCnt < rmiJnlGrpList.size(); iJnlGrpCnt++){
			SJmoUniversalReplicatorJnlGrp jnlGrpdata = new SJmoUniversalReplicatorJnlGrp(rmiJnlGrpList.get(iJnlGrpCnt));
			// The slot comes from the group's own index; a duplicate index overwrites the earlier
			// group, and an index outside the range throws.
			retJnlGrp[jnlGrpdata.getIndex()] = jnlGrpdata;
		}
		return retJnlGrp;
	}

	/**
	 *ジャーナルグループ詳細情報からジャーナルグループ詳細情報を生成する。
	 * <p/>
	 *
	 * @param rmiJnlGMirrorList ジャーナルグループ詳細一覧を管理するクラス
	 * @return ジャーナルグループ詳細一覧（ArrayList-ver）
	 * @throws Exception
	 */
	public static ArrayList<SJmoUniversalReplicatorJnlGrpMirror> makeJnlGrpMirror(ArrayList<RJiHURgetJNLG1Mirror> rmiJnlGMirrorList){
		ArrayList<SJmoUniversalReplicatorJnlGrpMirror> retMirrorList = new ArrayList<SJmoUniversalReplicatorJnlGrpMirror>();

		// Exactly four mirror records are required, one per valid mirror ID; any other count
		// raises the same exception as null.
		if(rmiJnlGMirrorList == null || rmiJnlGMirrorList.size() != 4){
			throw SJmoUtility.getException(201, 23, 107000,
			"makeJnlGrpMirror", "rmiJnlGMirrorList is null or size Abnormalities");
		}

		// Input order is kept, so list position i holds the i-th mirror record.
		for(int iCnt = 0; iCnt < rmiJnlGMirrorList.size(); iCnt++){
			SJmoUniversalReplicatorJnlGrpMirror jnlMirror = new SJmoUniversalReplicatorJnlGrpMirror(rmiJnlGMirrorList.get(iCnt));
			retMirrorList.add(jnlMirror);
		}
		return retMirrorList;
	}

	/**
	 * ユニバーサルレプリケーション情報
	 *
	 * @param rmiPairInfoData ユニバーサルレプリケーションのペア情報
	 * @return ユニバーサルレプリケーション情報
	 */
	public static SJmoModelData_Base makeURSummary(RJiHURgetPairsInfo rmiPairInfoData){
		// Unlike the other builders, a null argument is not an error here and yields a
		// default-constructed summary.
		if(rmiPairInfoData == null){
			return new SJmoUniversalReplicatorSummary();

		}else{
			return new SJmoUniversalReplicatorSummary(rmiPairInfoData);
		}
	}

	/**
	 *拡張コンシステンシーグループ情報を生成する。
	 * <p/>
	 *
	 * @param rmiCTGroup 拡張コンシステンシーグループ一覧を管理するクラス
	 * @return 拡張コンシステンシーグループ情報
	 * @throws Exception
	 */
	public static SJmoDataIndex_IF[] makeExCTGrp(HURgetECTGrps rmiCTGroup){
		// Four slots cover the IDs that isValidExCtgId accepts; a group whose getIndex falls
		// outside 0 to 3 throws ArrayIndexOutOfBoundsException.
		SJmoDataIndex_IF[] retExCTGroup = new SJmoUniversalReplicatorEXCTG[4];

		if(rmiCTGroup == null){
			throw SJmoUtility.getException(201, 23, 107000,
					"makeExCTGrp", "rmiCTGroupList is null");
		}

		for(int ctgCnt = 0; ctgCnt < rmiCTGroup.ectgInfo.size(); ctgCnt++){
			// Each ectgInfo element is cast to HURget1ECTGrp, so any other element type throws
			// ClassCastException.
			SJmoUniversalReplicatorEXCTG exCTGdata = new SJmoUniversalReplicatorEXCTG((HURget1ECTGrp) rmiCTGroup.ectgInfo.get(ctgCnt));
			retExCTGroup[exCTGdata.getIndex()] = exCTGdata;
		}
		return retExCTGroup;
	}

	/**
	 *拡張コンシステンシーグループに接続しているジャーナルグループ情報を生成する。
	 * <p/>
	 *
	 * @param rmiCTGJnlGList 拡張コンシステンシーグループに接続しているジャーナルグループ一覧を管理するクラス
	 * @return 拡張コンシステンシーグループに接続しているジャーナルグループ情報
	 * @throws Exception
	 */
	public static ArrayList<SJmoUniversalReplicatorEXCTGJnlGrp> makeExCTGJnlGrp(ArrayList<HURget1JNLGinECTG> rmiCTGJnlGList){
		ArrayList<SJmoUniversalReplicatorEXCTGJnlGrp> retExCTGJnlList = new ArrayList<SJmoUniversalReplicatorEXCTGJnlGrp>();

		if(rmiCTGJnlGList == null){
			throw SJmoUtility.getException(201, 23, 107000,
					"makeExCTGJnlGrp", "rmiCTGJnlGList is null");
		}

		// The output keeps input order one-to-one; an empty input gives an empty list.
		for(int ctgCnt = 0; ctgCnt < rmiCTGJnlGList.size(); ctgCnt++){
			SJmoUniversalReplicatorEXCTGJnlGrp exCTGdata = new SJmoUniversalReplicatorEXCTGJnlGrp(rmiCTGJnlGList.get(ctgCnt));
			retExCTGJnlList.add(exCTGdata);
		}
		return retExCTGJnlList;
	}

	/**
	 *システムオプションの情報を生成。
	 *
	 * @param rmiSystemOptionData システムオプション情報を管理するクラス
	 * @return システムオプション情報を返す
	 */
	public static SJmoData_IF makeSystemOptionInfo(HURgetSystemOption rmiSystemOptionData){
		SJmoData_IF retSysOption = null;
		if(rmiSystemOptionData == null){
			throw SJmoUtility.getException(201, 23, 107000,
					"makeSystemOptionInfo", "rmiSystemOptionData is null");
		}

		// The report SIM list is only checked for presence here; the constructor receives the
		// whole option record.
		ArrayList<Integer> reportSIMList = rmiSystemOptionData.getReportSIM();
		if(reportSIMList == null){
			throw SJmoUtility.getException(201, 23, 107000,
					"makeSystemOptionInfo", "reportSIMList is null");

		}

		retSysOption = new SJmoUniversalReplicatorSystemOptionInfo(rmiSystemOptionData);
		return retSysOption;
	}

	/**
	 * True when the UR primary bit 0x1000 (4096) or the mainframe UR primary bit 0x20000 (131072)
	 * is set.
	 */
	public static boolean isURPVolPair(int iVolPosInfo){
		return ((iVolPosInfo & 0x1000) == 0x1000 ||
				(iVolPosInfo & 0x20000) == 0x20000);
	}

	/**
	 * True when the UR secondary bit 0x2000 (8192) or the mainframe UR secondary bit 0x40000
	 * (262144) is set.
	 */
	public static boolean isURSVolPair(int iVolPosInfo){
		return ((iVolPosInfo & 0x2000) == 0x2000 ||
				(iVolPosInfo & 0x40000) == 0x40000);
	}

	/**
	 * Tests only the 0x1000/0x2000 pair of bits, whichever side they mark.
	 */
	public static boolean isURPair(int iVolPosInfo){
		return ((iVolPosInfo & 0x1000) == 0x1000 ||
				(iVolPosInfo & 0x2000) == 0x2000);
	}

	/**
	 * Tests only the 0x20000/0x40000 pair of bits, whichever side they mark.
	 */
	public static boolean isURMFPair(int iVolPosInfo){
		return ((iVolPosInfo & 0x20000) == 0x20000 ||
				(iVolPosInfo & 0x40000) == 0x40000);
	}

	/**
	 * The caller's array is changed in place and returned. When the slot is occupied, only the
	 * first element of each non-empty list on setURPair is added to the stored object, and
	 * setURPair itself is discarded. Each merged list is then sorted by SJmoLdevIndex natural
	 * order, so the references stay ordered however the input arrived.
	 */
	public static SJmoDataIndex_IF[] setURPairVol(SJmoDataIndex_IF[] pairInfo, SJmoReplicationPairVolInfo setURPair, int iLdevIndex){
		//配列にすでにデータが格納されているか？されていた場合は格納されているデータにsetPairInfoを追加
		if(pairInfo[iLdevIndex] != null){
			SJmoReplicationPairVolInfo setPairInfo = (SJmoReplicationPairVolInfo) pairInfo[iLdevIndex];

			if(setURPair.getAlPVolIndex().size() != 0){

				ArrayList<SJmoLdevIndex> setList = (ArrayList<SJmoLdevIndex>) setPairInfo.getAlPVolIndex();
				setList.add(setURPair.getAlPVolIndex().get(0));
				Collections.sort(setList);
				setPairInfo.setAlPVolIndex(setList);
			}
			if(setURPair.getAlSVolIndex().size() != 0){

				ArrayList<SJmoLdevIndex> setList = (ArrayList<SJmoLdevIndex>) setPairInfo.getAlSVolIndex();
				setList.add(setURPair.getAlSVolIndex().get(0));
				Collections.sort(setList);
				setPairInfo.setAlSVolIndex(setList);
			}
		}else{
			//未登録の場合は、setPairInfoを格納
			pairInfo[iLdevIndex] = setURPair;
		}
		return pairInfo;
	}

	/**
	 * ボリューム位置ビットのPrimary/Secondaryを入れ替え、ペア相手側の位置ビットを返す。
	 */
	public static int iPairVolBitMap(int iBitMap){
		// Each checked bit maps to its partner bit: 1 and 2, 32 and 64, 1024 and 2048, and
		// 0x4000000 and 0x8000000 swap with each other. Any other bit, including the UR bits, is
		// dropped. For example, 0x21 gives 0x42, and 0x1001 gives 0x2.
		int ret = 0;

		// TrueCopy Pri.   / Pri.
		if(SJmoDataUtility.chkAllBitOn(1, iBitMap)){
			ret |= 0x2;
		}
		// TrueCopy Sec.   / Sec.
		if(SJmoDataUtility.chkAllBitOn(2, iBitMap)){
			ret |= 0x1;
		}
		// TrueCopyMF Pri. / Main Pri.
		if(SJmoDataUtility.chkAllBitOn(32, iBitMap)){
			ret |= 0x40;
		}
		// TrueCopyMF Sec. / Main Sec.
		if(SJmoDataUtility.chkAllBitOn(64, iBitMap)){
			ret |= 0x20;
		}
		if(SJmoDataUtility.chkAllBitOn(1024, iBitMap)){
			ret |= 0x800;
		}
		if(SJmoDataUtility.chkAllBitOn(2048, iBitMap)){
			ret |= 0x400;
		}
		if(SJmoDataUtility.chkAllBitOn(67108864, iBitMap)){
			ret |= 0x8000000;
		}
		if(SJmoDataUtility.chkAllBitOn(134217728, iBitMap)){
			ret |= 0x4000000;
		}
		return ret;
	}
	/**
	 *自分自身が属するLdevIndexから指定範囲を切り取り配列を返す。
	 *
	 * @param ldevIndex:lDEVIndexの配列
	 * @param iStart  :切り取る始まり
	 * @param iDemand :ほしい配列の数
	 * @return retLdevIndex :取出した配列返す
	 */
	public static RJiLDEVIndex[] getLdevArrangement(RJiLDEVIndex[] ldevIndex, int iStart, int iDemand){

		// Invalid arguments are logged and give a null result, so callers must handle null.
		RJiLDEVIndex[] retLdevIndex = null;

		if(ldevIndex == null || iStart < 0 || iDemand <= 0){
			SJmoUtility.putLogDetail(SJmoRemoteReplicationUtility.class.getSimpleName(), "getLdevArrangement", "Argument is Abnormalities.");

		}else{
			// No check is made that iStart + iDemand stays within ldevIndex; with iStart 2 and
			// iDemand 3 the result holds elements 2, 3 and 4, and a shorter source throws.
			retLdevIndex = new RJiLDEVIndex[iDemand];

			for(int iCnt = 0; iCnt < iDemand; iCnt++){
				retLdevIndex[iCnt] = ldevIndex[iCnt + iStart];
			}
		}

		return retLdevIndex;
	}
	/**
	 *リモコピーのペアからペアLDEVか判断する。
	 *
	 * @param alPairList:ペア情報
	 * @param moLuPath :LUパス
	 * @param strDeviceNumber : 装置製番
	 * @param iDevice : モデル番号
	 * @return boolean
	 */
	public static boolean isPairVolInfo(ArrayList<? extends SJmoLdevIndex> alPairList, SJmoRemoteReplicationLuPath moLuPath, String strDeviceNumber, int iDevice){
		// Only SJmoUniversalReplicatorPairVolInfo entries are examined, and other types never
		// match; an empty list returns false.
		boolean bRet = false;

		for(int cnt = 0; cnt < alPairList.size(); cnt++){

			if(alPairList.get(cnt) instanceof SJmoUniversalReplicatorPairVolInfo){
				SJmoUniversalReplicatorPairVolInfo pairInfo = (SJmoUniversalReplicatorPairVolInfo) alPairList.get(cnt);

				int iLuPathIdx = -1;
				// The LU index is taken from the side opposite the pair kind: kind 0 compares the
				// SVOL path, and other kinds compare the PVOL path.
				if(pairInfo.getPairKind() == 0){
					iLuPathIdx = pairInfo.getSVolLuPath().getLuPath().getIndex();

				}else{
					iLuPathIdx = pairInfo.getPVolLuPath().getLuPath().getIndex();
				}

				// A match needs the LU index, the serial string and the model ID to agree; a null
				// strDeviceNumber throws NullPointerException once a UR entry is reached.
				if(moLuPath.getLuIndex() == iLuPathIdx && strDeviceNumber.equals(pairInfo.getPairSN()) && iDevice == pairInfo.getModelId()){

					bRet= true;
					break;
				}
			}
		}

		return bRet;
	}
	/**
	 *リモートコピーのペア情報が持つPVOL/SVOLの参照を、指定されたpairInfoに置き換える。
	 *
	 * @param pairInfo :置き換え先のpairInfo
	 * @param alPairVolList:ペア情報
	 */
	public static void replaceRemoteCopyPairVolinfo(SJmoReplicationPairVolInfo pairInfo, ArrayList<? extends SJmoLdevIndex> alPairVolList){

		// If any argument or either list on pairInfo is null, the call logs and changes nothing.
		if(pairInfo == null || null == pairInfo.getAlPVolIndex() || null == pairInfo.getAlSVolIndex() || null == alPairVolList){
			SJmoUtility.putLogDetail(SJmoRemoteReplicationUtility.class.getSimpleName(), "isRemoteCopyPairinfo", "Argument is Abnormalities.");

		}else{

			for(int icnt = 0; icnt < alPairVolList.size(); icnt++){

				SJmoLdevIndex ldix = alPairVolList.get(icnt);
				// Only entries of the two pair classes are rewritten, and any other SJmoLdevIndex
				// in the list is left as it is.
				if(ldix instanceof SJmoTrueCopyPairVolInfo || ldix instanceof SJmoUniversalReplicatorPairVolInfo){

					ArrayList<SJmoLdevIndex> alPVolSetList = new ArrayList<SJmoLdevIndex>();
					ArrayList<SJmoLdevIndex> alSVolSetList = new ArrayList<SJmoLdevIndex>();

					SJmoReplicationPairVolInfo pairVol = (SJmoReplicationPairVolInfo) ldix;
					ArrayList<? extends SJmoLdevIndex> alInsidePVolList = pairVol.getAlPVolIndex();
					ArrayList<? extends SJmoLdevIndex> alInsideSVolList = pairVol.getAlSVolIndex();

					// The new lists keep the old lengths but make every element pairInfo; for
					// example, a partner with two PVOL references and none for SVOL ends with
					// [pairInfo, pairInfo] and an empty list.
					for(int iPairVolcnt = 0; iPairVolcnt < alInsidePVolList.size(); iPairVolcnt++){

						alPVolSetList.add(pairInfo);
					}

					for(int iPairVolcnt = 0; iPairVolcnt < alInsideSVolList.size(); iPairVolcnt++){

						alSVolSetList.add(pairInfo);
					}

					pairVol.setAlPVolIndex(alPVolSetList);
					pairVol.setAlSVolIndex(alSVolSetList);
				}
			}
		}
	}

	/**
	 * HAペアの情報を配列形式で取得する。
	 *
	 * @param rmi1PairSummaryList HAのペア情報のオブジェクト
	 * @param volPosInfo ペアボリューム位置情報を生成するクラス
	 * @return HAのペア情報 (Object)のリスト
	 */
	public static SJmoDataIndex_IF[] makeHAPairVolInfoList(RJiHAget1PairSummary[] rmi1PairSummaryList, SJmoReplicationPairVolPosInfo volPosInfo) {
		// Works like makeTrueCopyPairVolInfoList, but uses the HA position bits, and null entries
		// are skipped without logging.
		SJmoReplicationPairVolInfo[] retList = new SJmoReplicationPairVolInfo[SJmoDataMacro_IF.MAX_EQIP_LDEV_LDKC];

		for (int iCnt = 0; iCnt < rmi1PairSummaryList.length; iCnt++){
			if(null != rmi1PairSummaryList[iCnt]){
				if(rmi1PairSummaryList[iCnt].getPairStatus() != 0){

					// LDEV番号からLDKC/CU/LDEVを取り出す
					SJmoReplicationPairVolInfo pairVol = new SJmoReplicationPairVolInfo();
					// The packed LDEV number holds LDKC in bits 16 to 23, CU in bits 8 to 15 and
					// LDEV in bits 0 to 7; for example, 0x010203 gives LDKC 1, CU 2 and LDEV 3.
					pairVol.setSLdkc((short)((rmi1PairSummaryList[iCnt].getLDEV() >> 16) & 0xFF));
					pairVol.setSCu((short)((rmi1PairSummaryList[iCnt].getLDEV() >> 8) & 0xFF));
					pairVol.setSLdev((short)(rmi1PairSummaryList[iCnt].getLDEV() & 0xFF));
					SJmoHAPairVolInfo haPairVol = new SJmoHAPairVolInfo(rmi1PairSummaryList[iCnt]);

					int iVolPosBitMap = volPosInfo.getIVolPosBitMap(pairVol);
					int iPairVolPosBitMap = iPairVolBitMap(iVolPosBitMap);

					pairVol.setIPairVolPos(iVolPosBitMap);
					haPairVol.setIPairVolPos(iPairVolPosBitMap);

					// Bit 1024 or 0x4000000 marks the local volume as primary; bit 2048 or
					// 0x8000000 marks it as secondary, and the partner links are set to match.
					if((SJmoDataUtility.chkAllBitOn(1024, iVolPosBitMap)) ||
							(SJmoDataUtility.chkAllBitOn(67108864, iVolPosBitMap))){
						((ArrayList<SJmoLdevIndex>)pairVol.getAlSVolIndex()).add(haPairVol);
						haPairVol.setPVolIndex(pairVol);

					}else if((SJmoDataUtility.chkAllBitOn(2048, iVolPosBitMap)) ||
							(SJmoDataUtility.chkAllBitOn(134217728, iVolPosBitMap))){
						pairVol.setPVolIndex(haPairVol);
						((ArrayList<SJmoLdevIndex>)haPairVol.getAlSVolIndex()).add(pairVol);
					}
					// The slot comes from the decoded LDKC, CU and LDEV, and a duplicate LDEV
					// overwrites the earlier entry.
					retList[pairVol.getIndex()] = pairVol;
				}
			}
		}
		return retList;
	}

	/**
	 *クオーラムディスク情報を生成する。
	 * 取れた数を内蔵数にする
	 * <p/>
	 *
	 * @param rmiAllQuorum すべてのクオーラムディスク
	 * @return クオーラムディスク
	 */
	public static ArrayList<SJmoQuorumDiskInfo> makeQuorumDiskInfoList(RMCPgetAllLockID rmiAllQuorum){
		// The starting capacity of 128 is only a sizing hint; trimToSize later shrinks the list to
		// the number of disks found.
		ArrayList<SJmoQuorumDiskInfo> retQuorumDiskInfo = new ArrayList<SJmoQuorumDiskInfo>(128);

		// A null rmiAllQuorum or a null lockIDInfoArray throws NullPointerException; null elements
		// inside the list are skipped.
		ArrayList<RMCPget1LockID> rmiQuorumList = rmiAllQuorum.lockIDInfoArray;
		for(RMCPget1LockID rmiQuorum : rmiQuorumList ){
			if(null != rmiQuorum){
				SJmoQuorumDiskInfo quorumDiskInfo = new SJmoQuorumDiskInfo(rmiQuorum);
				retQuorumDiskInfo.add(quorumDiskInfo);
			}
		}
		// Sorting uses the natural order of SJmoQuorumDiskInfo, so the result does not depend on
		// the order of the input records.
		Collections.sort(retQuorumDiskInfo);
		retQuorumDiskInfo.trimToSize();

		return retQuorumDiskInfo;
	}

}
