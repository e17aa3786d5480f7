package lanvivan.sn2.controller.com;

import lanvivan.sn2.com.utility.SJcLogUty;

/**
 * Utility of the CLPR (VPM) screens.
 */
public class SJctrVpmUtility {

	/** 機能ID(VPM): not given in this code, chosen here */
	public static final int MSG_VPM_FUNC = 52;
	/** モジュールID(画面) */
	public static final int MSG_MODULE_CTL = 22;

	/**
	 * Logs the error and throws it; the caller of the wizard step shows it as the error dialog.
	 * @param msgId メッセージID
	 */
	public static void makeErrorDialog(final int msgId) {
		final SJctrError error = new SJctrError(MSG_VPM_FUNC, MSG_MODULE_CTL, msgId);
		SJcLogUty.getLogger().error("Controller", SJctrVpmUtility.class.getSimpleName(),
				"makeErrorDialog", error.getMessage());
		throw error;
	}
}
