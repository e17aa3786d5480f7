package lanvivan.sn2.controller.wizard.vpm.com;

import java.util.HashMap;
import java.util.Map;

import lanvivan.sn2.controller.com.model.SJctrSimpleDataModel;

/**
 * Screen area of a CLPR's total cache size: its data models by key, the combo box first.
 */
public class SJctrClprTotalCacheArea {

	/**キャッシュ容量コンボボックスキー*/
	public static final String KEY_TOTALCACHE_COMBOBOX = "COM_TOTALCACHE_COMBOBOX";

	/**キャッシュ容量コンボボックス*/
	protected SJctrSimpleDataModel clprTotalCacheComboBox = new SJctrSimpleDataModel();

	/**キーごとのデータモデル*/
	private final Map<String, SJctrSimpleDataModel> dataModelMap =
			new HashMap<String, SJctrSimpleDataModel>();

	/**コンストラクタ*/
	public SJctrClprTotalCacheArea() {
		// setActivityArea is not called here: an override may use fields not yet set.
		addDataModel(KEY_TOTALCACHE_COMBOBOX, clprTotalCacheComboBox);
	}

	protected void addDataModel(final String key, final SJctrSimpleDataModel model) {
		dataModelMap.put(key, model);
	}

	public SJctrSimpleDataModel getDataModel(final String key) {
		return dataModelMap.get(key);
	}

	/**
	 * エリアの活性/非活性を設定する
	 * @param bActivity true:活性
	 */
	public void setActivityArea(final boolean bActivity) {
		clprTotalCacheComboBox.setEnable(bActivity);
	}
}
