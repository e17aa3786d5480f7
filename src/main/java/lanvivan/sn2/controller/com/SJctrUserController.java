package lanvivan.sn2.controller.com;

import java.util.HashMap;
import java.util.Map;

import lanvivan.sn2.controller.com.data.SJctrRelatedDispDataObject;

/**
 * Controller of one signed-in user: the relations of its screens and their data controllers.
 */
public class SJctrUserController {

	/** データコントローラクラスごとの関連 */
	private final Map<Class<?>, SJctrRelatedDispDataObject> relatedMap =
			new HashMap<Class<?>, SJctrRelatedDispDataObject>();
	/** 関連ごとのデータコントローラ */
	private final Map<SJctrRelatedDispDataObject, Object> dcMap =
			new HashMap<SJctrRelatedDispDataObject, Object>();

	/**
	 * The relation of a data controller class, created on first use.
	 */
	public SJctrRelatedDispDataObject getRelatedDispData(final Class<?> dcClass) {
		SJctrRelatedDispDataObject related = relatedMap.get(dcClass);
		if (related == null) {
			related = new SJctrRelatedDispDataObject(dcClass);
			relatedMap.put(dcClass, related);
		}
		return related;
	}

	/**
	 * The data controller registered under the relation, or null.
	 */
	public Object getDataController(final SJctrRelatedDispDataObject related) {
		return dcMap.get(related);
	}

	/**
	 * Registers a data controller under the relation of its class.
	 */
	public void addDataController(final Object dc) {
		dcMap.put(getRelatedDispData(dc.getClass()), dc);
	}
}
