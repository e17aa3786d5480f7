package lanvivan.sn2.model;

import lanvivan.sn2.com.utility.SJcLogUty;

/**
 * Logging and errors of the model layer.
 */
public class SJmoUtility {

	private static final String LOG_FUNCTION = "Model";

	public static void putLogDetail(String strClass, String strMethod, String strDetail) {
		SJcLogUty.getLogger().info(LOG_FUNCTION, strClass, strMethod, strDetail);
	}

	/**
	 * Logs the error and returns it, to be thrown, with the message func-module-msg method: detail.
	 */
	public static RuntimeException getException(int iFuncID, int iModuleID, int iMsgID, String strMethod,
			String strDetail) {
		String strMsg = iFuncID + "-" + iModuleID + "-" + iMsgID + " " + strMethod + ": " + strDetail;
		SJcLogUty.getLogger().error(LOG_FUNCTION, SJmoUtility.class.getSimpleName(), strMethod, strMsg);
		return new RuntimeException(strMsg);
	}
}
