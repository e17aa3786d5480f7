/*
 * Builds the confirmation data for the CLPR edit wizard step. getClassList registers
 * SJctrEditClprDC as the one controller. constructConfirmData later reads three cached CLPR lists
 * from that controller. It merges them into the list as it will be after applying and the list of
 * entries to register. It then passes both, with the base list, to a SJctrSetClprAC that is queued
 * with the confirmation screen's display data. The controller's cache must be filled before the
 * confirm step runs.
 */
package lanvivan.sn2.controller.wizard.vpm.editclpr;

import edu.emory.mathcs.backport.java.util.Collections;

import java.util.ArrayList;
import java.util.List;

import lanvivan.sn2.controller.com.SJctrGuidance;
import lanvivan.sn2.controller.com.SJctrLogUty;
import lanvivan.sn2.controller.com.SJctrUserController;
import lanvivan.sn2.controller.com.SJctrVpmUtility;
import lanvivan.sn2.controller.com.column.vpm.SJctrClprColumDiffInterface;
import lanvivan.sn2.controller.com.data.SJctrRelatedDispDataObject;
import lanvivan.sn2.controller.wizard.SJctrSubWizard;
import lanvivan.sn2.controller.wizard.base.SJctrWizardWindowDC;
import lanvivan.sn2.controller.wizard.vpm.com.SJctrSetClprAC;
import lanvivan.sn2.model.data.system.SJmoClprInfo;

public class SJctrEditClprSubWizard extends SJctrSubWizard
		implements SJctrClprColumDiffInterface {

	/**タイトル*/
	public static final String TITLE = "EDIT_CLPR";

	/**表示データ確認画面 確認用クラス*/
	private static final Class<?> CONFIRM_DC = SJctrEditClprConfirmDC.class;

	/**
	 * DataController「SJctrEditClprDC」のキャッシュキー
	 * ・編集対象のCLPR情報
	 */
	public static final String KEY_GET_SELECTED_CLPRINFO = "KEY_GET_SELECTED_CLPRINFO";
	
	/**
	 * DataController「SJctrEditClprDC」のキャッシュキー
	 * ・デフォルトCLPR情報
	 */
	public static final String KEY_GET_DEFAULT_CLPRINFO = "KEY_GET_DEFAULT_CLPRINFO";
	
	/**
	 * DataController「SJctrEditClprDC」のキャッシュキー
	 * ・編集ベースのCLPR情報
	 */
	public static final String KEY_GET_BASE_CLPRINFO = "KEY_GET_BASE_CLPRINFO";

	/**
	 * Returns the controllers in creation order, and SJctrEditClprDC is the only one built.
	 */
	@Override
	public Class<?>[] getClassList() {
		//Controllerの作成順番(組み込み順)
		final Class<?>[] clsList = {
				SJctrEditClprDC.class
		};
		return clsList;
	}

	@Override
	public Class<?> getConfirmClass() {
		return CONFIRM_DC;
	}

	@Override
	public SJctrGuidance getTaskNameGuidance() {
		return new SJctrGuidance("COMMON", TITLE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void constructConfirmData(final SJctrWizardWindowDC wizard) {

		final SJctrUserController uc = wizard.getOwner();

		//SJctrEditClprDC
		final SJctrRelatedDispDataObject related = uc.getRelatedDispData(SJctrEditClprDC.class);
		final SJctrEditClprDC dc = (SJctrEditClprDC) uc.getDataController(related);
		if(dc == null){
			SJctrLogUty.warn(SJctrEditClprSubWizard.class.getSimpleName(),
					"constructConfirmData","Contradiction extraction");
			SJctrVpmUtility.makeErrorDialog(107002);
		}

		//編集ベースCLPR情報リスト
		final List<SJmoClprInfo> baseClprList = (List<SJmoClprInfo>)dc.getCache(KEY_GET_BASE_CLPRINFO);
		//デフォルトCLPR情報リスト
		final List<SJmoClprInfo> defaultClprList =
				(List<SJmoClprInfo>)dc.getCache(KEY_CLASS_DIFF_CLPR_INFO_LIST);
		//編集対象CLPR情報リスト
		final List<SJmoClprInfo> editClprList = (List<SJmoClprInfo>)dc.getCache(KEY_GET_SELECTED_CLPRINFO);

		//適用後のCLPR情報リスト
		final List<SJmoClprInfo> applyList =
				new ArrayList<SJmoClprInfo>(editClprList.size() + baseClprList.size());
		applyList.addAll(baseClprList);
		// The base entry at index 0 is replaced by the first default entry, so the first slot is
		// taken to hold the default CLPR.
		applyList.set(0, defaultClprList.get(0));
		// The binary search needs applyList in ascending natural order and an entry that compares
		// equal to the edited one, because a negative result would make set throw. Example: base
		// [0,1,2] and edited [1'] find index 1, giving [default,1',2].
		applyList.set(Collections.binarySearch(applyList, editClprList.get(0)), editClprList.get(0));
		Collections.sort(applyList);

		//編集対象CLPRlist(登録対象)
		final List<SJmoClprInfo> targetList =
				new ArrayList<SJmoClprInfo>(baseClprList.size());
		// Defaults are added before the edited entries, and the sort that follows orders both by
		// their natural ordering.
		targetList.addAll(defaultClprList); //先にデフォルトを登録
		targetList.addAll(editClprList);

		//↑3つのCLPRインフォリストをもとにAction生成
		Collections.sort(targetList);
		final SJctrSetClprAC ac = new SJctrSetClprAC();
		ac.setApplyList(applyList, targetList, baseClprList);
		final SJctrRelatedDispDataObject confirmRelated = uc.getRelatedDispData(CONFIRM_DC);
		wizard.addConfirmData(ac, confirmRelated);
	}
}
