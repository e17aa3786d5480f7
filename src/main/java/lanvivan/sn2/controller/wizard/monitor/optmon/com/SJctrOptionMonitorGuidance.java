package lanvivan.sn2.controller.wizard.monitor.optmon.com;

import lanvivan.sn2.controller.com.SJctrComUtility;

/**
 * Guidance keys and lookup of the option monitor.
 */
public class SJctrOptionMonitorGuidance {

	/** 監視しています */
	public static final String ENABLED = "MON_ENABLED";

	/** 監視しません */
	public static final String DISABLED = "MON_DISABLED";

	/** 正常 */
	public static final String NORMAL = "MON_NORMAL";

	/** 整合性エラー */
	public static final String NON_INTEGRITY = "MON_NON_INTEGRITY";

	/**
	 * @param util common utility of the screen
	 * @param key guidance key
	 * @return guidance text
	 */
	public static String getMonitorGuidanceStr(final SJctrComUtility util, final String key) {
		return util.getGuidance(key);
	}
}
