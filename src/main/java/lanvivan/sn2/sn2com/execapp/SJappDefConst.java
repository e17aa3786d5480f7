package lanvivan.sn2.sn2com.execapp;

/**
 * SVPアプリケーション連携の定数: the live check's parameter names and status values.
 * The three status values differ.
 */
public interface SJappDefConst {
	/** パラメータ名: グローバルセッションID */
	public static final String SVP_APP_GLOBALID = "globalid";
	/** パラメータ名: チケットID */
	public static final String SVP_APP_TICKETID = "ticketid";
	/** パラメータ名: ステータス */
	public static final String SVP_APP_STS = "sts";

	/** ステータス: 正常 */
	public static final String SVP_STS_NORMAL = "0";
	/** ステータス: ログアウト (unknown user session) */
	public static final String SVP_STS_LOGOUT = "1";
	/** ステータス: 例外 (missing parameter or failure) */
	public static final String SVP_STS_EXCEPTION = "-1";

	/** ユーザセッションに登録するアプリケーション名 */
	public static final String APPSYSTEM_NAME = "ExecApp";
}
