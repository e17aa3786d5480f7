/*
 * Supplies the function code (205), module code (25) and error-code strings for HTTP-client
 * command errors, which SJhtclHttpCliUty.getMessageObjCmd and getErrorMapCmd wrap into an
 * SJcMessage.
 */
package lanvivan.sn2.httpcli.com;

public interface SJhtclCommandMessageConst 
{
	/** エラー発生モジュールです。 */	public static final String ERR_FUNC = "205";
	/** エラー発生モジュールです。 */	public static final String ERR_MODULE = "25";

	// エラーメッセージ
	public static final String EC_NOT_FOUND_REPORT = "107001";
	/**
	 * Codes run from 107001 to 107027 with no gaps. The same strings appear in
	 * SJhtclBaseMessageConst with other meanings: 107001 is EC_NOT_FOUND_REPORT here but
	 * EC_RUNTIME_ERROR there. Only the function code, 205 here against 208 there, tells a message
	 * from one set apart from the other, so a code string must always travel with its ERR_FUNC.
	 */
	public static final String EC_NOT_AVAILABLE_ROLE = "107002";
	public static final String EC_NOT_REQUEST_PARAMETER = "107003";
	public static final String EC_DO_FAILED = "107004";
	public static final String EC_MAX_COUNT = "107005";
	public static final String EC_REPORTLIST_IS_NULL = "107006";
	public static final String EC_VERSION_ERROR = "107007";
	public static final String EC_NOT_AVAILABLE_PP = "107008";
	public static final String EC_NOT_AVAILABLE_RESOURCE = "107009";
	public static final String EC_RUNTIME_ERROR = "107010";
	public static final String EC_NOT_MAX_COUNT = "107011";
	public static final String EC_REPORTLIST_ZERO = "107012";
	public static final String EC_MAX_SIZE = "107013";
	public static final String EC_INPUT_CHECK = "107014";
	public static final String EC_DL_NO_REPOT = "107015";
	public static final String EC_CANNOT_DOWNLOAD_REPORT = "107016";
	public static final String EC_DEL_NO_REPOT = "107017";
	public static final String EC_CANNOT_DELETE_REPORT = "107018";
	public static final String EC_NOT_FOUND_LOG = "107019";
	public static final String EC_LOGLIST_ZERO = "107020";
	public static final String EC_LOGNAME_MAX_SIZE = "107021";
	public static final String EC_LOGNAME_INPUT_CHECK = "107022";
	public static final String EC_EXCLUSIVE_ERROR_ADD = "107023";
	public static final String EC_EXCLUSIVE_ERROR_DOWNLOAD = "107024";
	public static final String EC_EXCLUSIVE_ERROR_DELETE = "107025";
	public static final String EC_RELOCATIONLOG_FILE_EXISTS_ERROR = "107026"; 
	public static final String EC_LOGLIST_ZERO_FOR_DOWNLOAD = "107027";

}
