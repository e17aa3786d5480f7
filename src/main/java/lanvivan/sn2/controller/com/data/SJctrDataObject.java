package lanvivan.sn2.controller.com.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Key/value data of a screen.
 */
public class SJctrDataObject {

	/** values by key */
	private final Map<String, Object> dataMap = new HashMap<String, Object>();

	/**
	 * @param key key
	 * @param value value
	 */
	public void setData(final String key, final Object value) {
		dataMap.put(key, value);
	}

	/**
	 * @param key key
	 * @return value, or null
	 */
	public Object getData(final String key) {
		return dataMap.get(key);
	}
}
