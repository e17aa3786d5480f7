/*
 * Supplies the function code (208), module code (25) and error-code strings for base HTTP-client
 * errors; SJhtclHttpCliUty.getMessageObjBase combines them into an SJcMessage, and the function
 * code separates these from same-numbered command codes.
 */
package lanvivan.sn2.httpcli.com;

public interface SJhtclBaseMessageConst 
{
/** エラー発生モジュールです。 */	public static final String ERR_FUNC = "208";
/** エラー発生モジュールです。 */	public static final String ERR_MODULE = "25";

	// エラーメッセージ
	public static final String EC_RUNTIME_ERROR = "107001";
	public static final String EC_VERSION_UNMATCH = "107002";
	public static final String EC_INVALID_PARAMETER = "107003";
	public static final String EC_REQUEST_PLUGIN_NOT_FORND = "107004";
	public static final String EC_SESSION_NOT_FOUND = "107005";
	public static final String EC_SERVLET_EXECUTE_COUNT_OVER = "107006";
	public static final String EC_RESPONSE_PLUGIN_NOT_FOUND = "107007";
	public static final String EC_EXECUTE_PLUGIN_NOT_FORND = "107008";
	public static final String DOPOST_FAILED = "107009";
}
