package lanvivan.sn2.controller.wizard;

import lanvivan.sn2.controller.com.SJctrGuidance;
import lanvivan.sn2.controller.wizard.base.SJctrWizardWindowDC;

/**
 * One wizard task: the data controllers to create (in order), its confirm data controller, its
 * title and how its confirm data is built.
 */
public abstract class SJctrSubWizard {

	/** 作成するデータコントローラクラス(作成順) */
	public abstract Class<?>[] getClassList();

	/** 確認画面のデータコントローラクラス */
	public abstract Class<?> getConfirmClass();

	/** タスク名ガイダンス */
	public abstract SJctrGuidance getTaskNameGuidance();

	/** 確認データを構築し、wizardに登録する */
	public abstract void constructConfirmData(SJctrWizardWindowDC wizard);
}
