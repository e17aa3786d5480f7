package lanvivan.sn2.controller.wizard.vpm.editclpr;

import java.util.HashMap;
import java.util.Map;

/**
 * Data controller of the Edit CLPR screen. Its cache holds the CLPR lists the screen has built,
 * under the keys of SJctrEditClprSubWizard.
 */
public class SJctrEditClprDC {

	/** キャッシュ */
	private final Map<String, Object> cache = new HashMap<String, Object>();

	public Object getCache(final String key) {
		return cache.get(key);
	}

	public void setCache(final String key, final Object value) {
		cache.put(key, value);
	}
}
