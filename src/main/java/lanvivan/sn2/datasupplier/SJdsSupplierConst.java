/*
 * Collects the data supplier's constants: default login and server values, the keys looked up in
 * the properties file and their defaults, and command-state and data-kind codes. It also holds the
 * string keys and integer indices for RAID SS result maps, exception-kind and check-result codes,
 * error and module codes, remote method names, and timing, size and retry limits. Being an
 * interface with only constant fields, it has no behaviour, and any class that implements it can
 * use the names unqualified.
 */
package lanvivan.sn2.datasupplier;

/**
 * プロパティファイルからの設定文字列定数を表すインタフェース
 * 
 */
public interface SJdsSupplierConst {
	/** ログインユーザ名 */
	public static final String LOGIN_USER = "flex_users";
	/** ログインパスワード */
	public static final String LOGIN_PASS = "PASSWORD_PLACEHOLDER";
	/** ベンダー */
	public static final String VENDER_SN2 = "98";
	/** 起動URL */
	public static final String OWN_URL = "";

	/** HTTPサーバパス名 */
	public static final String HOST_PATH = "http://localhost/san/";

	/**	プロパティファイルのキー */
	/** ログインユーザ名 */
	public static final String STA_PRM_USER = "RSDJAVAU";
	/** DKCタイムアウト */
	public static final String STA_PRM_OBSTIM = "RSDJAVAO";
	/** ベンダー */
	public static final String STA_PRM_VENDER = "RSDJAVAV";

	/**
	 * 言語
	 * <pre>
	 * 0:en
	 * 1:ja
	 * </pre>
	 */
	public static final String STA_PRM_LANG = "RSDJAVAG";

	/** RAIDSSparmversion */
	public static final String STA_PRM_PARMVER = "RSDVersion";
	/** 拡張フラグ */
	public static final String STA_PRM_EXTSPFLAG = "RSDJAVAExternal";

	/**
	 * OS判定
	 */
	public static final String STA_PRM_OSNAME = "os.name";

	/** DKCタイムアウト設定値デフォルト */
	public static final String OBSTIM = "50";

	/** 言語設定値デフォルト(en) */
	public static final String LANG_DEF = "0";

	/** RAID SS parmversionデフォルト */
	public static final String PARMVER = "";

	/** 拡張フラグ設定値 */
	public static final String EXTSPSEET_FLAG = "";

	/** OS Windows判定設定値 */
	public static final String OSNAME_WIN = "0";

	/** OS Not Windows判定設定値 */
	public static final String OSNAME_NOTWIN = "1";

	/**	コマンド状態 */
	public static final int COMDITION_STOP = 0;
	/**
	 * The command states form one run of int values, 0 through 7 with no gaps, ending with the
	 * communication-error state at 7 on the last line of this group.
	 */
	public static final int COMDITION_RUN = 1;
	public static final int COMDITION_WAIT = 2;
	public static final int COMDITION_COMMU = 3;
	public static final int COMDITION_NOT_COMMU = 4;
	public static final int COMDITION_FINISHING = 5;
	public static final int COMDITION_FINISH = 6;
	public static final int CONDITION_COMMUERR = 7;

	/**	取得データの識別 */
	public static final int DT_INIT = -1;
	/**
	 * Read kinds use 0 to 2 and write kinds start at 100 (lock 100, unlock 101, apply 102), so a
	 * value alone tells the two groups apart; DT_INIT at -1 lies outside both.
	 */
	public static final int DT_GET_DATCHGTBL = 0;
	public static final int DT_GET_RMIOUT_IF = 1;
	public static final int DT_GET_SEVER_INF = 2;
	public static final int DT_SET_LOCK = 100;
	public static final int DT_SET_UNLOCK = 101;
	public static final int DT_SET_APPLY = 102;

	/**	RAIDSS返り値のハッシュキー(HashMap<String, String>) */
	public static final String DATCHG_KEY_PORTTYPE = "porttype";
	public static final String DATCHG_KEY_HOSTMODE = "hostmode";
	public static final String DATCHG_KEY_HOSTMODE_HP = "hostmode_HP";
	public static final String DATCHG_KEY_HOSTMODE_OPT = "HostModeOpt";
	public static final String DATCHG_KEY_FIBADR = "fibreaddress";
	public static final String DATCHG_KEY_TOPOLOGY = "topology";
	public static final String DATCHG_KEY_RAIDLV = "RAIDLEVEL";
	public static final String DATCHG_KEY_DEVNAME = "devname";
	public static final String DATCHG_KEY_PORTNAME = "Portname";
	public static final String DATCHG_KEY_PORTNAME_RK = "PortnameRKModel";
	/**
	 * Guidance-list keys come in eight strings: four suffix variants (none, _J, _HP, _HPJ) in each
	 * of the two languages, en and ja; the server-message keys below follow the same pattern.
	 */
	public static final String DATCHG_KEY_GUID_EN = "guidlist_en";
	public static final String DATCHG_KEY_GUID_J_EN = "guidlist_J_en";
	public static final String DATCHG_KEY_GUID_HP_EN = "guidlist_HP_en";
	public static final String DATCHG_KEY_GUID_HPJ_EN = "guidlist_HPJ_en";
	public static final String DATCHG_KEY_GUID_JA = "guidlist_ja";
	public static final String DATCHG_KEY_GUID_J_JA = "guidlist_J_ja";
	public static final String DATCHG_KEY_GUID_HP_JA = "guidlist_HP_ja";
	public static final String DATCHG_KEY_GUID_HPJ_JA = "guidlist_HPJ_ja";
	public static final String DATCHG_KEY_EMUTYPEINF = "e_typeinfo";
	public static final String DATCHG_KEY_EMUTYPEGRP = "e_typegroup";
	public static final String DATCHG_KEY_EMUTYPERES_A = "e_typerestrict_A";
	public static final String DATCHG_KEY_EMUTYPERES_H = "e_typerestrict_H";
	public static final String DATCHG_KEY_EMUTYPERES_D = "e_typerestrict_D";
	/**
	 * Key strings differ in letter case ("RAIDLEVEL", "Portname", "HostModeOpt", "EmulationID"),
	 * and a HashMap<String, String> lookup matches case exactly, so a key must be spelled just as
	 * it is here.
	 */
	public static final String DATCHG_KEY_EMUTYPEID = "EmulationID";
	public static final String DATCHG_KEY_HDDCNF = "HDDCONFJAV";
	public static final String DATCHG_KEY_MSGIDX = "MsgIndex";
	public static final String DATCHG_KEY_SVRMSG_EN = "ServerIMessage_en";
	public static final String DATCHG_KEY_SVRMSG_J_EN = "ServerIMessage_J_en";
	public static final String DATCHG_KEY_SVRMSG_HP_EN = "ServerIMessage_HP_en";
	public static final String DATCHG_KEY_SVRMSG_HPJ_EN = "ServerIMessage_HPJ_en";
	public static final String DATCHG_KEY_SVRMSG_JA = "ServerIMessage_ja";
	public static final String DATCHG_KEY_SVRMSG_J_JA = "ServerIMessage_J_ja";
	public static final String DATCHG_KEY_SVRMSG_HP_JA = "ServerIMessage_HP_ja";
	public static final String DATCHG_KEY_SVRMSG_HPJ_JA = "ServerIMessage_HPJ_ja";
	public static final String DATCHG_KEY_SVRMSG_TARGET = "Targetname";

	/**	RAIDSS返り値のハッシュキー(HashMap<Integer, String>) */
	public static final int DATCHG_IDX_PORTTYPE = 0;
	public static final int DATCHG_IDX_HOSTMODE = 1;
	public static final int DATCHG_IDX_HOSTMODE_OPT = 2;
	/**
	 * From here each index is the previous one plus 1, so FIBADR = 2 + 1 = 3, TOPOLOGY = 4, and so
	 * on up to SVRMSG_TARGET = 20, giving 21 indices from 0 to 20; inserting or removing an entry
	 * renumbers every index after it.
	 */
	public static final int DATCHG_IDX_FIBADR = DATCHG_IDX_HOSTMODE_OPT + 1;
	public static final int DATCHG_IDX_TOPOLOGY = DATCHG_IDX_FIBADR + 1;
	public static final int DATCHG_IDX_RAIDLV = DATCHG_IDX_TOPOLOGY + 1;
	public static final int DATCHG_IDX_DEVNAME = DATCHG_IDX_RAIDLV + 1;
	public static final int DATCHG_IDX_PORTNAME = DATCHG_IDX_DEVNAME + 1;
	/**
	 * Only one index each exists for guidance en and ja, and none for HOSTMODE_HP, PORTNAME_RK or
	 * the _J, _HP and _HPJ key variants, so the integer-keyed set is smaller than the string-keyed
	 * set above.
	 */
	public static final int DATCHG_IDX_GUID_EN = DATCHG_IDX_PORTNAME + 1;
	public static final int DATCHG_IDX_GUID_JA = DATCHG_IDX_GUID_EN + 1;
	public static final int DATCHG_IDX_EMUTYPEINF = DATCHG_IDX_GUID_JA + 1;
	public static final int DATCHG_IDX_EMUTYPEGRP = DATCHG_IDX_EMUTYPEINF + 1;
	public static final int DATCHG_IDX_EMUTYPERES_A = DATCHG_IDX_EMUTYPEGRP + 1;
	public static final int DATCHG_IDX_EMUTYPERES_H = DATCHG_IDX_EMUTYPERES_A + 1;
	public static final int DATCHG_IDX_EMUTYPERES_D = DATCHG_IDX_EMUTYPERES_H + 1;
	public static final int DATCHG_IDX_EMUTYPEID = DATCHG_IDX_EMUTYPERES_D + 1;
	public static final int DATCHG_IDX_HDDCNF = DATCHG_IDX_EMUTYPEID + 1;
	public static final int DATCHG_IDX_MSGIDX = DATCHG_IDX_HDDCNF + 1;
	/**
	 * Server-message en and ja sit at 18 and 19, right after MSGIDX at 17.
	 */
	public static final int DATCHG_IDX_SVRMSG_EN = DATCHG_IDX_MSGIDX + 1;
	public static final int DATCHG_IDX_SVRMSG_JA = DATCHG_IDX_SVRMSG_EN + 1;
	public static final int DATCHG_IDX_SVRMSG_TARGET = DATCHG_IDX_SVRMSG_JA + 1;

	/** Exception発生時の処理種別 */
	public static final int EXC_KIND_GET = 1;
	/**
	 * Exception kinds are numbered from 1, not 0.
	 */
	public static final int EXC_KIND_GETSTAT = 2;
	public static final int EXC_KIND_SET = 3;

	/** exc判定時の返り値 */
	public static final int CHK_EXC_RET_ERROR = 0;
	/**
	 * OK is 1 and ERROR is 0, while the timeout (2) and set-running (3) results are also nonzero,
	 * so a caller has to compare with CHK_EXC_RET_OK rather than treat any nonzero value as
	 * success.
	 */
	public static final int CHK_EXC_RET_OK = 1;
	public static final int CHK_EXC_RET_ERR_TIMEOUT = 2;
	public static final int CHK_EXC_RET_ERR_SETRUN = 3;

	/** 発生モジュール */
	public static final int ERR_FUNC_SN2 = 0xc9;
	/**
	 * Function and module codes are written in hex: 0xc9 is 201, 0x01 is 1 and 0x17 is 23 in
	 * decimal.
	 */
	public static final int ERR_MDL_RMI_SERVER = 0x01;
	public static final int ERR_MDL_SN2_MODEL = 0x17;

	/** エラーコード */
	public static final int ERR_MSG_RMI_TIMEOUT = 0x0FAB;
	/**
	 * ERR_MSG_RMI_TIMEOUT just above is written in hex (0x0FAB = 4011), while the codes from here
	 * on are decimal, in the 107xxx range plus 108001.
	 */
	public static final int ERR_MSG_MODEL_TIMEOUT = 107018;
	public static final int ERR_MSG_INTERFACE = 107017;
	/**
	 * ERR_MSG_NETWORK_LOGOUT and ERR_MSG_NETWORK both equal 107015, so a comparison by value
	 * cannot tell them apart, and a switch that used both as case labels would not compile.
	 */
	public static final int ERR_MSG_NETWORK_LOGOUT = 107015;
	public static final int ERR_MSG_NETWORK = 107015;
	public static final int ERR_MSG_JRE_VERSION_MISSMATCH = 107020;
	public static final int ERR_MSG_INTERNAL = 107003;

	public static final int ERR_MSG_INSTANCE_CREATE = 108001;

	/**	RMIメソッド名 */
	public static final String METHODNAME_ADTLOGRESET_SN2 = "AuditLogResetSN2";
	/**
	 * These strings are kept as they are spelled, with mixed case styles (AuditLogResetSN2,
	 * useRMI, getCmnData, the SAN-prefixed names), and fall into DKC lock, resource lock and
	 * system lock groups, each with a forced-unlock entry.
	 */
	public static final String METHODNAME_USERMI = "useRMI";
	public static final String METHODNAME_DKCLOCK = "DkcLock";
	public static final String METHODNAME_DKCUNLOCK = "DkcUnlock";
	public static final String METHODNAME_FORCEDKCUNLOCK = "ForceDkcUnlock";
	public static final String METHDONAME_GETCMNDATA = "getCmnData";
	public static final String METHODNAME_RESOURCE_LOCK = "SANlockResource";
	public static final String METHODNAME_RESOURCE_UNLOCK = "SANunlockResource";
	/**
	 * Both forcible constants hold unlock names (SANunlockResourceForcibly,
	 * SANunlockSystemForcibly), although the constant names end in LOCK_FORCIBLY.
	 */
	public static final String METHODNAME_RESOURCE_LOCK_FORCIBLY = "SANunlockResourceForcibly";
	public static final String METHODNAME_SYSTEM_LOCK = "SANlockSystem";
	public static final String METHODNAME_SYSTEM_UNLOCK = "SANunlockSystem";
	public static final String METHODNAME_SYSTEM_LOCK_FORCIBLY = "SANunlockSystemForcibly";
	/**
	 * The only status read in this group; the other entries here lock or unlock.
	 */
	public static final String METHODNAME_READ_OPERATION_LOCK_STATUS = "SANreadOperationLockStatus";

	/** ルックアップ待ち時間(秒) */
	public static final int RMI_LKUP_TIM = 1800;

	/** RMIコマンド待ち時間(秒) */
	public static final int WAIT_EXC_TIM = 3600;

	/**　必要なJREの最小バージョン */
	public static final String JRE_MIN_VERSION = "1.4";

	/**	文字列MAX値(グループ、アクション検索用、GS ID) */
	public static final int STR_MAX_GSID = 32;

	/**	文字列MAX値(操作ユーザ、ユーザ名) */
	public static final int STR_MAX_USERNAME = 256;

	/**	文字列MAX値(IPアドレス) */
	public static final int STR_MAX_IPADR = 256;

	/**	文字列MAX値(タスク名) */
	public static final int STR_MAX_TASKNAME = 32;

	/**	数値MAX値(接続接数制限) */
	public static final int NUM_MAX_CNCT = 194;

	/**	数値MIN値(接続接数制限 最小値) */
	public static final int NUM_MIN_CNCT = 1;

	/**	数値(RMI接続仕様による取得待ち時に、回数として) */
	public static final int NUM_FINISH_WAIT = 600;

	/**	数値(RMI接続仕様による取得待ち時に、時間として) */
	public static final int TIM_FINISH_WAIT = 1000;

	/**	監査ログの為、SVPへポストするコンピュータ名 */
	public static final int AUDIT_SVP = 1;

	/**
	 * If all 50 tries are used and each gap is the full RMI_CONNECTION_INTERVAL, the waiting alone
	 * is 49 × 20000 ms = 980 s, about 16 minutes.
	 */
	public static final int RMI_RECONNECTION_MAX = 50;			// RMI接続再試行回数上限

	/** Milliseconds that SJdsRmiConnector.loginRmi sleeps between two tries. */
	public static final int RMI_CONNECTION_INTERVAL = 20000;	// RMI接続再試行インターバル

	/**
	 * A separate count of 10, not derived from the retry ceiling of 50 above.
	 */
	public static final int RMI_CONNECTION_FREQUENCY = 10;		// RMI接続回数

	/**	定数(ファイル名) */
	public static final String LOGFILESTR_DATASUPPLIER	=	"SN_Supplier.log";

	/**	DKC資源一括操作制御: ロック対象種別 */
	public static final int LOCK_TYPE_SYSTEM = 0;
	/**
	 * The resource type is 1 and the system type is 0.
	 */
	public static final int LOCK_TYPE_RESOURCE = 1;
}
