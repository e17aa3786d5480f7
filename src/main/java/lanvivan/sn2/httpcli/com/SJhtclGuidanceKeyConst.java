/*
 * Holds string keys for guidance values: a logout check result, five report fields (name, user,
 * creation time, ID, measurement extension) and a relocation log name; six keys use the XPDT_CLI_
 * prefix and the relocation key uses HDT_CLI_.
 */
package lanvivan.sn2.httpcli.com;

public interface SJhtclGuidanceKeyConst {
	/** ログアウトの検査結果キー */ public static final String GUID_KEY_LOGOUT_RESULT = "XPDT_CLI_LOGOUT_RESULT";

/** DT_CLI_REPORT_NAME	レポート名 */	 public static final String GUID_KEY_REPORT_NAME = "XPDT_CLI_REPORT_NAME";
/** DT_CLI_USER_NAME	ユーザ名 */	 public static final String GUID_KEY_USER_NAME = "XPDT_CLI_USER_NAME";
/** DT_CLI_CREATE_TIME	レポート作成日時 */	 public static final String GUID_KEY_CREATE_TIME = "XPDT_CLI_CREATE_TIME";
/** DT_CLI_REPORT_ID	レポートID */	 public static final String GUID_KEY_REPORT_ID = "XPDT_CLI_REPORT_ID";
/** DT_CLI_MEASURE_EXTENDS	測定データの拡張子 */	 public static final String GUID_KEY_MEASURE_EXTENDS = "XPDT_CLI_MEASURE_EXTENDS";

/** データ再配置のログ名 */public static final String GUID_KEY_RELOCATION_LOG_NAME = "HDT_CLI_RELOCATION_LOG_NAME";
}
