/*
 * Extends the CLPR total cache area with a checkbox model registered under KEY_CHECKBOX. The
 * checkbox is enabled and disabled together with the inherited combo box, and its selection state
 * is exposed to callers.
 */
package lanvivan.sn2.controller.wizard.vpm.editclpr;

import lanvivan.sn2.controller.com.model.SJctrCheckBoxDataModel;
import lanvivan.sn2.controller.wizard.vpm.com.SJctrClprTotalCacheArea;

public class SJctrEditClprTotalCacheArea extends SJctrClprTotalCacheArea {

	/**チェックボックスキー*/
	public static final String KEY_CHECKBOX = "COM_CHECKBOX";

	/**チェックボックス*/
	protected SJctrCheckBoxDataModel chkBox = null;

	/**コンストラクタ*/
	public SJctrEditClprTotalCacheArea() {
		super();
		chkBox = new SJctrCheckBoxDataModel();
		addDataModel(KEY_CHECKBOX, chkBox);
	}

	@Override
	public void setActivityArea(final boolean bActivity) {
		clprTotalCacheComboBox.setEnable(bActivity);
		chkBox.setEnable(bActivity);
	}

	/**
	 * チェックボックス選択状態
	 * @return true:選択
	 */
	public boolean isSelCheckBox(){
		return chkBox.isSelect();
	}
}
