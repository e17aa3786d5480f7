package lanvivan.sn2.controller.com;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import lanvivan.sn2.model.data.lu.SJmoWwn;

/**
 * Common utility of a screen: guidance texts in the user's locale and display formats.
 */
public class SJctrComUtility {

	/** package of the guidance bundles, one bundle per group */
	private static final String GUIDANCE_PACKAGE = "lanvivan.sn2.controller.com.guidance.";

	/** group of the common guidance */
	private static final String GROUP_COMMON = "COMMON";

	/** locale of the user */
	private final Locale locale;

	/** volume utility */
	private final SJctrCVSUtility cvsUtility = new SJctrCVSUtility();

	/**
	 * @param locale locale of the user
	 */
	public SJctrComUtility(final Locale locale) {
		this.locale = locale;
	}

	/**
	 * WWN as 16 upper-case hex digits, zero-padded, so that equal WWNs give equal texts of one width.
	 *
	 * @param wwn WWN
	 * @return display text
	 */
	public static String toWWNDisplay(final SJmoWwn wwn) {
		return String.format("%016X", wwn.getLWWN());
	}

	/**
	 * @param key key in the COMMON group
	 * @return guidance text, or the key when there is none
	 */
	public String getGuidance(final String key) {
		try {
			return ResourceBundle.getBundle(GUIDANCE_PACKAGE + GROUP_COMMON, locale).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * @return volume utility
	 */
	public SJctrCVSUtility getCVSUtility() {
		return cvsUtility;
	}
}
