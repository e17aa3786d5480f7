/*
 * Holds the shared constants for the encryption-key wizards and dialogs: integer display IDs, each
 * paired with the dialog, confirm-dialog, data or sub-wizard class it belongs to; string keys for
 * screen items, result-table columns, titles and audit text; and integer error and message codes.
 * Error codes are written as a base times 1000 plus an offset, so ERROR_NODATA is 105 * 1000 + 460
 * = 105460, folded by the compiler. The four model getter constants are typed Class<? extends
 * SJmoGetKind_IF>, so the compiler rejects any class there that is not an SJmoGetKind_IF. Every
 * int and String field is a compile-time constant that Java copies into the code using it, so
 * changing a value means rebuilding every user of that constant. The Class fields are not
 * compile-time constants and are read from the interface when the program runs.
 */
package lanvivan.sn2.controller.wizard.encryption.com;

import lanvivan.sn2.controller.topwindow.comdialog.encryption.kmip.viewbackserver.SJctrKmipViewBackupKeyServerDC;
import lanvivan.sn2.controller.wizard.encryption.createkeys.SJctrCreateKeysConfirmDC;
import lanvivan.sn2.controller.wizard.encryption.createkeys.SJctrCreateKeysDC;
import lanvivan.sn2.controller.wizard.encryption.deletekeys.SJctrDeleteKeysConfirmDC;
import lanvivan.sn2.controller.wizard.encryption.deletekeys.SJctrDeleteKeysDC;
import lanvivan.sn2.controller.wizard.encryption.kmip.backupkeys.SJctrBackupKeysToServerSubWizard;
import lanvivan.sn2.controller.wizard.encryption.kmip.backupkeys.ctrl.SJctrBackupKeysToServerConfirmDC;
import lanvivan.sn2.controller.wizard.encryption.kmip.backupkeys.ctrl.SJctrBackupKeysToServerDC;
import lanvivan.sn2.controller.wizard.encryption.kmip.delbackserver.SJctrDeleteBackupServerConfirmDC;
import lanvivan.sn2.controller.wizard.encryption.kmip.delbackserver.SJctrDeleteBackupServerConfirmData;
import lanvivan.sn2.controller.wizard.encryption.kmip.delbackserver.SJctrDeleteBackupServerSubWizard;
import lanvivan.sn2.controller.wizard.encryption.kmip.enviromentalset.data.SJctrEditEnviromentalSetConfirmData;
import lanvivan.sn2.controller.wizard.encryption.kmip.enviromentalset.dc.SJctrEditEnviromentalSetConfirmDC;
import lanvivan.sn2.controller.wizard.encryption.kmip.restorekeys.SJctrRestoreKeysFromServerSubWizard;
import lanvivan.sn2.controller.wizard.encryption.kmip.restorekeys.ctrl.SJctrRestoreKeysFromServerConfirmDC;
import lanvivan.sn2.controller.wizard.encryption.kmip.restorekeys.ctrl.SJctrRestoreKeysFromServerDC;
import lanvivan.sn2.controller.wizard.encryption.kmip.restorekeys.msg.ctrl.SJctrRestoreKeysFromServerMsgConfirmDC;
import lanvivan.sn2.controller.wizard.encryption.rekeycek.SJctrRekeyCekConfirmDC;
import lanvivan.sn2.controller.wizard.encryption.rekeycek.SJctrRekeyCekConfirmData;
import lanvivan.sn2.controller.wizard.encryption.rekeykek.SJctrRekeyKekConfirmDC;
import lanvivan.sn2.controller.wizard.encryption.rekeykek.SJctrRekeyKekConfirmData;
import lanvivan.sn2.controller.wizard.encryption.retryKek.SJctrRetryKekConfirmDC;
import lanvivan.sn2.controller.wizard.encryption.retryKek.SJctrRetryKekConfirmData;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.kind.SJmoGetLdevStatusInfo;
import lanvivan.sn2.model.connector.kind.SJmoGetPgEncryptionInfo;
import lanvivan.sn2.model.connector.kind.SJmoGetPgLdevInfo;
import lanvivan.sn2.model.connector.kind.SJmoGetSubsystemInfo;

/**
 * Every field here is implicitly public, static and final because it is declared in an interface,
 * so the explicit modifiers add nothing. Any class that implements this interface inherits the
 * names and can use them unqualified. If that class or another interface it implements declares a
 * field with the same name, the simple name becomes ambiguous and must be qualified.
 */
public interface SJctrEncryptionKeyDef {
    //----------------------------------------
    // ダイアログID
	public final static int DISP_ID_KMIPSERVERSETUP = 16834817;
	// 確認ダイアログID
	public final static int DISP_ID_KMIPSERVERSETUP_CONFIRM = 16834831;
	//キー取得用文字列
	public final static String KEY_STRING_CONFIGRATIONINFO = "KEY_STRING_CONFIGRATIONINFO";
	//----------------------------------------
	
	//----------------------------------------
    //サブウィザードID
	public final static int DISP_ID_DELBACKKEYSRV_CONFIRM = 17870998;
	// 暗号鍵退避サーバーのバックアップの削除を開始するサブウィザード所属クラス
	public final static Class<?> KEY_CLASS_DELBACKKEYSRV_CONFIRM_DC = SJctrDeleteBackupServerConfirmDC.class;
	/**
	 * Pairs with KEY_CLASS_DELBACKKEYSRV_CONFIRM_DC above. The first holds the confirm dialog
	 * class of the delete-backup-server flow, and this one holds the data class imported from the
	 * same package, so the flow's dialog and data types can be reached through one interface.
	 */
	public final static Class<?> KEY_CLASS_DELBACKKEYSRVCONFIRMDATA = SJctrDeleteBackupServerConfirmData.class;

	// 暗号鍵退避サーバーの暗号鍵を表示する
	public final static int DISP_ID_KMIPVIEWSERVER = 34664517;
	/**
	 * Differs from DISP_ID_KMIPVIEWSERVER by exactly one. The two IDs are separate constants and
	 * must stay distinct, so that a caller branching on a display ID can tell the view-server
	 * screen from the view-key-server screen.
	 */
	public final static int DISP_ID_KMIPVIEWKEYSERVER = 34664518;
	/**
	 * Unlike the other dialog classes in this interface, this class comes from the top-window
	 * common-dialog package rather than a wizard package. It is grouped with the two view display
	 * IDs above it.
	 */
	public final static Class<?> KEY_CLASS_KMIPVIEWBACKUPKEYSERVER_DIALOG = SJctrKmipViewBackupKeyServerDC.class;

	// 暗号鍵退避サーバーのバックアップの削除を行うサブウィザード所属クラス
	public final static Class<?> KEY_CLASS_DELBACKKEYSRVSUB = SJctrDeleteBackupServerSubWizard.class;
	/**
	 * Holds the backup-to-server sub-wizard class. The same flow's dialog and confirm classes are
	 * kept separately in KEY_CLASS_BACKUPKEYSRV_DC and KEY_CLASS_BACKUPKEYSRV_CONFIRM_DC, so the
	 * sub-wizard and the dialogs it belongs with are distinct types.
	 */
	public final static Class<?> KEY_CLASS_BACKKEYSRVSUB = SJctrBackupKeysToServerSubWizard.class;
	/**
	 * Holds the restore-from-server sub-wizard class. It parallels the backup sub-wizard above.
	 * The matching dialog, confirm and message classes are held in the KEY_CLASS_RESTOREKEYSRV_*
	 * constants further down.
	 */
	public final static Class<?> KEY_CLASS_RESTOREKEYSRVSUB = SJctrRestoreKeysFromServerSubWizard.class;
	//----------------------------------------

	//----------------------------------------
	// [Backup Keys to Server]ダイアログID
	public final static int DISP_ID_BACKKEYSRV = 17830801;
	// [Backup Keys to Server]確認ダイアログID
	public final static int DISP_ID_BACKUPKEYSRV_CONFIRM = 17830815;
	// [Backup Keys to Server]ダイアログクラス
	public final static Class<?> KEY_CLASS_BACKUPKEYSRV_DC = SJctrBackupKeysToServerDC.class;
	// [Backup Keys to Server]確認クラス
	public final static Class<?> KEY_CLASS_BACKUPKEYSRV_CONFIRM_DC = SJctrBackupKeysToServerConfirmDC.class;
	// 説明
	public final static String KEY_DESCRIPTION = "COM_DESCRIPTION";
	// バックアップ表用GUID
	public final static String GUID_BACKUPKEYSRV = "COM_BACKUPKEYSRV";
	// バックアップ表TABLE
	public final static String KEY_TABLE_BACKUPKEYSRV = "COM_TABLE_BACKUPKEYSRV";
	// バックアップする反映時間
	public final static int BACKUPKEYSRV_APPLY_TIME = 15;
	
	// REGULARBACKUP_Descriptionの文字列
	public final static String REGULARBACKUP_INFO_NECESSARY_STR = "RegularBackup_";
	
	//----------------------------------------

	//----------------------------------------
	// [Restore Keys from Server]ダイアログID
	public final static int DISP_ID_RESTOREKEYSRV = 17830913;
	// [Restore Keys from Server]確認ダイアログID
	public final static int DISP_ID_RESTOREKEYSRV_CONFIRM = 17830927;
	// [Restore Keys from Server]ダイアログクラス
	public final static Class<?> KEY_CLASS_RESTOREKEYSRV_DC = SJctrRestoreKeysFromServerDC.class;
	// [Restore Keys from Server]確認クラス
	public final static Class<?> KEY_CLASS_RESTOREKEYSRV_CONFIRM_DC = SJctrRestoreKeysFromServerConfirmDC.class;
	//  復元情報
	public final static String KEY_RESTOREINFO = "COM_RESTOREINFO";
	// 復元する反映時間
	public final static int RESTORESRV_APPLY_TIME = 20;
	//----------------------------------------

	//----------------------------------------
	// [Restore]メッセージダイアログID
	public final static int DISP_ID_RESTOREKEYSRV_MSG = 17870999;
	//  [Restore]サブウィザード所属ダイアログクラス
	public final static Class<?> KEY_CLASS_RESTOREKEYSRV_MSG_DC = SJctrRestoreKeysFromServerMsgConfirmDC.class;
	
	// 復元情報キャッシュ
	public final static String KEY_RESTOREINFO_CACHE = "KEY_RESTOREINFO";
	//----------------------------------------

	
	//----------------------------------------
	//　 暗号化情報取得用
	public final static Class<? extends SJmoGetKind_IF> KEY_CLASS_PGENCRYPTIONINFO  = SJmoGetPgEncryptionInfo.class;
	//　 PG・LDEV情報取得用
	public final static Class<? extends SJmoGetKind_IF> KEY_CLASS_PGLDEV_INFO = SJmoGetPgLdevInfo.class;
	//　 LDEV状態取得用
	public final static Class<? extends SJmoGetKind_IF> KEY_CLASS_LDEVSTATUS_INFO = SJmoGetLdevStatusInfo.class;
	//　 サブシステム情報取得用
	public final static Class<? extends SJmoGetKind_IF> KEY_CLASS_SUBSYSTEM_INFO = SJmoGetSubsystemInfo.class;
	//----------------------------------------
	
	//----------------------------------------
	// [KEK作成]ダイアログID
	public final static int DISP_ID_CREATEKEY = 17830769;
	//  [KEK作成]確認ダイアログID
	public final static int DISP_ID_CREATEKEY_CONFIRM = 17830783;
	// [KEK作成]ダイアログクラス
	public final static Class<?> KEY_CLASS_CREATEKEY_DC = SJctrCreateKeysDC.class;
	// [KEK作成]確認クラス
	public final static Class<?> KEY_CLASS_CREATEKEY_DC_CONFIRM_DC = SJctrCreateKeysConfirmDC.class;
	//----------------------------------------
	
	//----------------------------------------
	// [KEK削除]ダイアログID
	public final static int DISP_ID_DELETEKEY = 17830785;
	//  [KEK削除]確認ダイアログID
	public final static int DISP_ID_DELETEKEY_CONFIRM = 17830799;
	// [KEK削除]ダイアログクラス
	public final static Class<?> KEY_CLASS_DELETEKEY_DC = SJctrDeleteKeysDC.class;
	// [KEK削除]確認クラス
	public final static Class<?> KEY_CLASS_DELETEKEY_DC_CONFIRM_DC = SJctrDeleteKeysConfirmDC.class;
	//----------------------------------------
	
	//----------------------------------------
	// [KEK再作成]確認ダイアログID
	public final static int DISP_ID_REKEYKEK_CONFIRM = 17871137;
	// [KEK再作成]確認クラス
	public final static Class<?> KEY_CLASS_REKEYKEK_CONFIRM_DC = SJctrRekeyKekConfirmDC.class;
	// [KEK再作成]確認データクラス
	public final static Class<?> KEY_CLASS_REKEYKEKCONFIRMDATA = SJctrRekeyKekConfirmData.class;
	
	 // ダウンロード結果
    public static final int DOWNLOAD_RESULT_OK = 0;
    /**
     * Paired with DOWNLOAD_RESULT_OK, which is 0. A result is therefore one of two distinct
     * values, 0 or 1, and code comparing a result against these names keeps working only while the
     * two stay different.
     */
    public static final int DOWNLOAD_RESULT_NG = 1;
	//----------------------------------------
    
    //----------------------------------------
	// [CEK再作成]確認ダイアログID
	public final static int DISP_ID_REKEYCEK_CONFIRM = 17871138;
	// [CEK再作成]確認クラス
	public final static Class<?> KEY_CLASS_REKEYCEK_CONFIRM_DC = SJctrRekeyCekConfirmDC.class;
	// [CEK再作成]確認データクラス
	public final static Class<?> KEY_CLASS_REKEYCEKCONFIRMDATA = SJctrRekeyCekConfirmData.class;
	//----------------------------------------
     
  //----------------------------------------
    
    // [Encryption Environmental Settings]確認ダイアログID
	public final static int DISP_ID_EDITENVIROMENTALSET_CONFIRM = 17831823;
	// [Encryption Environmental Settings]確認ダイアログクラス
	public final static Class<?> KEY_CLASS_EDITENVIROMENTALSET_CONFIRM_DC = SJctrEditEnviromentalSetConfirmDC.class;
	// [Encryption Environmental Settings]確認データクラス
	public final static Class<?> KEY_CLASS_EDITENVIROMENTALSETCONFIRMDATA = SJctrEditEnviromentalSetConfirmData.class;
	
  // [Encryption Environmental Settings]ダイアログID
  	public final static int DISP_ID_EDITENVIROMENTALSET = 17831809;
	
  	 // [Encryption Environmental Settings] ダイアログタイトル
    public final static String TITLE_EDITENCENVSET = "EDIT_ENC_ENV_SETTINGS";
	//----------------------------------------
	
	//----------------------------------------
	// [KEK取得リトライ]確認ダイアログID
	public final static int DISP_ID_RETRYKEK_CONFIRM = 17871139;
	// [KEK取得リトライ]確認データクラス
	public final static Class<?> KEY_CLASS_RETRYKEKCONFIRMDATA = SJctrRetryKekConfirmData.class;
	// [KEK取得リトライ]確認ダイアログクラス
	public final static Class<?> KEY_CLASS_RETRYKEK_CONFIRM_DC = SJctrRetryKekConfirmDC.class;
	
	 // [Retry KEK Aquisition ] ダイアログタイトル
    public final static String TITLE_RETRYKEK= "RETRY_KEK_ACQUISITION";
    
    //----------------------------------------

    //----------------------------------------
  
    // select uuid
    public final static String KEY_SELECT_UUID = "KEY_SELECT_UUID";
    // select dispid
    public final static String KEY_SELECT_DISPID = "KEY_SELECT_DISPID";
    // KEY_MAPPINGINF
    public final static String KEY_MAPPINGINF = "COM_MNG_SRVINF";
    // KEY_HOSTNAME
    public final static String KEY_HOSTNAME = "COM_PRI_HOST_NAMEINF";
    // KEY_PORTNUMBERINF
    public final static String KEY_PORTNUMBERINF = "COM_PRI_PORT_NUMBERINF";
    // KEY_TIMEOUTINF
    public final static String KEY_TIMEOUTINF = "COM_PRI_TIMEOUTINF";
    // KEY_RETRYINTERVALINF
    public final static String KEY_RETRYINTERVALINF = "COM_PRI_RETRY_INTERVALINF";
    // KEY_NUMOFRETINF
    public final static String KEY_NUMOFRETINF = "COM_PRI_RETRY_TIMESINF";
    // KEY_CFILENAMEINF
    public final static String KEY_CFILENAMEINF = "COM_PRI_CLIENT_CERTIFICATEINF";
    // KEY_RFILENAMEINF
    public final static String KEY_RFILENAMEINF = "COM_PRI_ROOT_CERTIFICATEINF";    
    
    /**
     * Starts the secondary-server counterparts of the primary keys above. Each value swaps the
     * COM_PRI_ prefix for COM_SECON_: KEY_MAPPINGINF is "COM_MNG_SRVINF" and this one is
     * "COM_SECON_SRVINF". The two server blocks therefore use different lookup strings and never
     * share an entry.
     */
    public final static String KEY_SECON_MAPPINGINF = "COM_SECON_SRVINF";
    // KEY_SECON_HOSTNAME
    public final static String KEY_SECON_HOSTNAME = "COM_SECON_HOST_NAMEINF";
    // KEY_SECON_PORTNUMBERINF
    public final static String KEY_SECON_PORTNUMBERINF = "COM_SECON_PORT_NUMBERINF";
    // KEY_SECON_TIMEOUTINF
    public final static String KEY_SECON_TIMEOUTINF = "COM_SECON_TIMEOUTINF";
    // KEY_SECON_RETRYINTERVALINF
    public final static String KEY_SECON_RETRYINTERVALINF = "COM_SECON_RETRY_INTERVALINF";
    // KEY_SECON_NUMOFRETINF
    public final static String KEY_SECON_NUMOFRETINF = "COM_SECON_RETRY_TIMESINF";
    // KEY_SECON_CFILENAMEINF
    public final static String KEY_SECON_CFILENAMEINF = "COM_SECON_CLIENT_CERTIFICATEINF";
    // KEY_SECON_RFILENAMEINF
    public final static String KEY_SECON_RFILENAMEINF = "COM_SECON_ROOT_CERTIFICATEINF";
    // 結果情報
    public final static String KEY_RESULTINF = "COM_RESULTINF";

	// 入力部分タイトル - [New Key Generation]
    public final static String KEY_GENEINF = "COM_GENERATEINF";
    // 入力部 - Key Manager
    public final static String KEY_GENERATE = "COM_GENERATE";
    // 入力部 - KMIP Mapping
	public final static String KEY_TABLE = "COM_TABLE";
	// 入力部 - KMS password protect
	public final static String KEY_PROTECTKEY = "COM_PROTECT";
    
    //セットアップKEYリザルトテーブル
    public final static String COM_COL_PRI = "COM_COL_PRI";
    /**
     * The field names of the primary columns carry no PRI marker, but every value does, as in
     * "COM_COL_PRI_MAPPING". Anything that looks a column up by string must use the value, not the
     * field name.
     */
    public final static String COM_COL_KMIPMAP = "COM_COL_PRI_MAPPING";
    /**
     * Primary host-name column key. Its secondary twin is COM_COL_HOSTNAME_S, whose value is
     * "COM_COL_SECON_HOST_NAME".
     */
    public final static String COM_COL_HOSTNAME = "COM_COL_PRI_HOST_NAME";
    /**
     * Primary port-number column key. The entry key KEY_PORTNUMBERINF, "COM_PRI_PORT_NUMBERINF",
     * is a different string, so a column key and an entry key are not interchangeable.
     */
    public final static String COM_COL_PORTNUM = "COM_COL_PRI_PORT_NUM";
    /**
     * Primary timeout column key. The value differs from the entry key "COM_PRI_TIMEOUTINF" only
     * by the COM_COL_ prefix and the missing INF suffix.
     */
    public final static String COM_COL_TIMEOUT = "COM_COL_PRI_TIMEOUT";
    /**
     * Primary retry-interval column key. Its secondary twin, COM_COL_RETRYITV_S, is at the same
     * position in the block below.
     */
    public final static String COM_COL_RETRYITV = "COM_COL_PRI_RETRY_INTERVAL";
    /**
     * The field says NUMOFRET, but the value says RETRY_TIMES. The value is the string that
     * matches other keys, in line with "COM_PRI_RETRY_TIMESINF" held by KEY_NUMOFRETINF.
     */
    public final static String COM_COL_NUMOFRET = "COM_COL_PRI_RETRY_TIMES";
    /**
     * Primary client-certificate column key. The CFILE in the name matches CLIENT_CERTIFICATE in
     * the value, as it does for KEY_CFILENAMEINF.
     */
    public final static String COM_COL_CFILE = "COM_COL_PRI_CLIENT_CERTIFICATE";
    /**
     * Primary password column key. No KEY_...INF entry key for a password appears in the entry-key
     * block above, so this column key has no primary entry counterpart in this interface.
     */
    public final static String COM_COL_PASS = "COM_COL_PRI_PASSWORD";
    /**
     * Primary root-certificate column key. RFILE in the name matches ROOT_CERTIFICATE in the
     * value, and it closes the primary block that COM_COL_PRI heads.
     */
    public final static String COM_COL_RFILE = "COM_COL_PRI_ROOT_CERTIFICATE";
    
    /**
     * Heads the secondary column block, as COM_COL_PRI heads the primary one. The values keep the
     * same shape, with SECON in place of PRI.
     */
    public final static String COM_COL_SECON = "COM_COL_SECON";
    /**
     * The _S suffix in the field names marks the secondary server. The values spell it out as
     * COM_COL_SECON_, so the mapping column here is "COM_COL_SECON_MAPPING".
     */
    public final static String COM_COL_KMIPMAP_S = "COM_COL_SECON_MAPPING";
    /**
     * Secondary host-name column key. It pairs with COM_COL_HOSTNAME, and the two values differ
     * only in PRI versus SECON.
     */
    public final static String COM_COL_HOSTNAME_S = "COM_COL_SECON_HOST_NAME";
    /**
     * Secondary port-number column key. It pairs with COM_COL_PORTNUM.
     */
    public final static String COM_COL_PORTNUM_S = "COM_COL_SECON_PORT_NUM";
    /**
     * Secondary timeout column key. It pairs with COM_COL_TIMEOUT.
     */
    public final static String COM_COL_TIMEOUT_S = "COM_COL_SECON_TIMEOUT";
    /**
     * Secondary retry-interval column key. It pairs with COM_COL_RETRYITV.
     */
    public final static String COM_COL_RETRYITV_S = "COM_COL_SECON_RETRY_INTERVAL";
    /**
     * Secondary retry-count column key. As in the primary block, NUMOFRET in the name stands for
     * RETRY_TIMES in the value.
     */
    public final static String COM_COL_NUMOFRET_S = "COM_COL_SECON_RETRY_TIMES";
    /**
     * Secondary client-certificate column key. It pairs with COM_COL_CFILE.
     */
    public final static String COM_COL_CFILE_S = "COM_COL_SECON_CLIENT_CERTIFICATE";
    /**
     * Secondary password column key. It pairs with COM_COL_PASS.
     */
    public final static String COM_COL_PASS_S = "COM_COL_SECON_PASSWORD";
    /**
     * Secondary root-certificate column key. It closes the secondary block, which has the same
     * nine column kinds as the primary one.
     */
    public final static String COM_COL_RFILE_S = "COM_COL_SECON_ROOT_CERTIFICATE";
    
    /**
     * Column keys for settings that are not tied to either server. They carry neither the PRI nor
     * the SECON marker in their values.
     */
    public final static String COM_COL_KEYGENE = "COM_COL_GENERATE";
    /**
     * Column key for the protect setting. The input-area key KEY_PROTECTKEY is "COM_PROTECT", a
     * separate string for a different place.
     */
    public final static String COM_COL_PROTECTKEY = "COM_COL_PROTECT";
    /**
     * Column key for whether regular backup is on. Its time, user ID and password columns follow
     * it.
     */
    public final static String COM_COL_REGULARBACKUP = "COM_COL_REGULARBACKUP";
    /**
     * Column key for the regular-backup time, stored as a separate column from the on/off column
     * above it.
     */
    public final static String COM_COL_REGULARBACKUP_TIME = "COM_COL_REGULARBACKUP_TIME";
    /**
     * Column key for the regular-backup user ID.
     */
    public final static String COM_COL_REGULAR_USERID = "COM_COL_REGULAR_USERID";
    /**
     * Column key for the regular-backup password, kept apart from the two server password columns.
     */
    public final static String COM_COL_REGULAR_PASSWORD = "COM_COL_REGULAR_PASSWORD";
    /**
     * The name says LOCALKEY but the value is "COM_COL_DISABLE". A lookup by string must use
     * "COM_COL_DISABLE", and that string is not the same as KEY_DISABLE, which is "COM_DISABLE".
     */
    public final static String COM_COL_LOCALKEY = "COM_COL_DISABLE";
    
    //バックアップ鍵リザルトテーブル
    public final static String COM_COL_UUID = "COM_COL_UUID";
    /**
     * Column key for the backup date in the backup-key result table, next to the COM_COL_UUID
     * column.
     */
    public final static String COM_COL_BACKUPDATE = "COM_COL_BACKUP_DATE";
    /**
     * Column key for the description in the backup-key table. Other code in the program checks
     * descriptions for the REGULARBACKUP_INFO_NECESSARY_STR prefix, reported as
     * ERROR_DESCRIPTION_CONTAINS_REGULARBACKUP.
     */
    public final static String COM_COL_DESCRIPTION = "COM_COL_DESCRIPTION";

    // サマリ
    public final static String KEY_PROPERTY = "COM_SUMMARY";
   
    // セットアップKEYボタン
    public final static String KEY_SETUPKEY_BTN = "COM_SETKEYMNGSRV_BTN";
    
    /**
     * Unlike most keys here, the value is the field name itself with no COM_ prefix. It is also a
     * separate string from KEY_STRING_CONFIGRATIONINFO.
     */
    public final static String KEY_KMIP_CONFIGRATION = "KEY_KMIP_CONFIGRATION";
    
    /**
     * Also uses its own name as its value, with no COM_ prefix, so it cannot clash with the
     * COM_-prefixed screen-item keys.
     */
    public final static String KEY_KMS_REFERLIST = "KEY_KMS_REFERLIST";

    // KEY_MAPPING
    public final static String KEY_MAPPING = "COM_MAPPING";
    
    // KEY_HOST_NAME
    public final static String KEY_HOST_NAME = "COM_HOST_NAME";

    // KEY_PORT_NUM
    public final static String KEY_PORT_NUM = "COM_PORT_NUM";

    // KEY_TIMEOUT
    public final static String KEY_TIMEOUT = "COM_TIMEOUT";

    // KEY_RETRY_INTERVAL
    public final static String KEY_RETRY_INTERVAL = "COM_RETRY_INTERVAL";

    // KEY_RETRY_TIMES
    public final static String KEY_RETRY_TIMES = "COM_RETRY_TIMES";
    
    // 暗号鍵退避サーバーのバックアップ削除ボタン
    public final static String KEY_DELBACKEYSRV_BTN = "COM_DELBACKEYSRV_BTN";
    
    // バックアップボタン
    public final static String KEY_BACKEYSRV_BTN = "COM_BACKEYSRV_BTN";
 
    // 復元ボタン
    public final static String KEY_RSTKEYSRV_BTN = "COM_RSTKEYSRV_BTN";

    // KEY - KMS password protect
    public final static String KEY_PROTECTKEY_AGR = "COM_PROTECT_AGREE";
    
    /**
     * Paired with KEY_DISABLE below, giving an enable/disable pair of item keys.
     */
    public final static String KEY_ENABLE = "COM_ENABLE";
    
    /**
     * Its value is "COM_DISABLE", which is a different string from the column key
     * COM_COL_LOCALKEY, whose value is "COM_COL_DISABLE".
     */
    public final static String KEY_DISABLE = "COM_DISABLE";
    
    // 暗号化パス初期化
    public final static String KEY_INITENC = "COM_INITIALIZE_BTN";
    
    // 暗号化ステータス
    public final static String KEY_ENCPP_STATUS = "COM_ENCPP_STATUS";
    

    //----------------------------------------

    //----------------------------------------
    // 表GUID
    public final static String TITLE_KMIPSERVERSEUP = "SETUP_KEYS_MNG_SERVER";
    /**
     * Title GUID for the delete-backup-keys screen. Each TITLE_* value here is a bare upper-case
     * string with no COM_ prefix.
     */
    public final static String TITLE_DELBACKKEYSRV = "DEL_BACKUP_KEYS_ON_SERVER";
    /**
     * Title GUID for viewing backup keys. It goes with the DISP_ID_KMIPVIEWSERVER and
     * DISP_ID_KMIPVIEWKEYSERVER IDs.
     */
    public final static String TITLE_VIEWBACKKEYSRV = "VIEW_BACKUP_KEYS_ON_SERVER";
    /**
     * Title GUID for the one-off backup to the server.
     */
    public final static String TITLE_BACKKEYSRV = "BACKUP_KEYS_TO_SERVER";
    /**
     * Title GUID for the regular backup to the server. It is kept separate from TITLE_BACKKEYSRV
     * so the two flows show different titles.
     */
    public final static String TITLE_REGULARBACKKEYSRV = "REGULAR_BACKUP_KEYS_TO_SERVER";
    /**
     * Title GUID for restoring keys from the server.
     */
    public final static String TITLE_RESTOREKEYSRV = "RESTORE_KEYS_FROM_SERVER";
    /**
     * Field-label GUIDs from here to the end of the block are bare strings. The column keys above
     * carry the COM_COL_ prefix, so the two sets never collide.
     */
    public final static String GUID_KMIP_MAP = "KMIP_MAPPING";
    /**
     * Host-name label GUID. It is separate from the GUID_IPV4 and GUID_IPV6 strings below.
     */
    public final static String GUID_HOSTNAME = "HOST_NAME";
    /**
     * Port-number label GUID.
     */
    public final static String GUID_PORTNUM = "PORT_NUMBER";
    /**
     * Its value is "TIMEOUT_UNIT", while the audit key ADT_TIMEOUT is plain "TIMEOUT". The two
     * strings are not interchangeable.
     */
    public final static String GUID_TIMEOUT = "TIMEOUT_UNIT";
    /**
     * Its value is "RETRY_INTERVAL_UNIT", while ADT_RETRY_INTERVAL is "RETRY_INTERVAL". Again the
     * label GUID and the audit key are different strings.
     */
    public final static String GUID_RTRYINT = "RETRY_INTERVAL_UNIT";
    /**
     * Retry-count label GUID. The field name is NUMRET and the value is RETRY_TIMES.
     */
    public final static String GUID_NUMRET = "RETRY_TIMES";
    /**
     * Client-certificate file label GUID.
     */
    public final static String GUID_CFILENAME = "CFILENAME";
    /**
     * Root-certificate file label GUID.
     */
    public final static String GUID_RFILENAME = "RFILENAME";
    /**
     * Password label GUID. GUID_PASSWORD_COMMENT is a separate string for the accompanying comment
     * text.
     */
    public final static String GUID_PASSWORD = "PASSWORD";
    /**
     * Identifier label GUID.
     */
    public final static String GUID_IDENTIFIER = "IDENTIFIER";
    /**
     * IPv4 label GUID. It is declared static final rather than final static; the order of the
     * modifiers has no effect in Java.
     */
    public static final String GUID_IPV4 = "IPV4";
    /**
     * IPv6 label GUID. It is declared the same way as GUID_IPV4.
     */
    public static final String GUID_IPV6 = "IPV6";
    /**
     * Label GUID for the browse button's fixed text.
     */
    public static final String GUID_TEXT_BROWSE_BTN = "FIXED_TEXT_BROWSE_BTN";

    
    /**
     * Label GUID for the comment text shown with the password field.
     */
    public final static String GUID_PASSWORD_COMMENT = "PASSWORD_COMMENT";
    /**
     * UUID label GUID. The column key COM_COL_UUID is the separate string "COM_COL_UUID".
     */
    public final static String GUID_UUID = "UUID";
    /**
     * Backup-date label GUID. It goes with the COM_COL_BACKUPDATE column.
     */
    public final static String GUID_BACKUP_DATE = "BACKUP_DATE";
    /**
     * Description label GUID. The value is the short form "DESCRIPT".
     */
    public final static String GUID_DESCRIPT = "DESCRIPT";
    /**
     * Label GUID for backing up keys to a file, as opposed to the server titles above.
     */
    public final static String GUID_BACKUPKEYFILE = "BACKUP_KEYS_TO_FILE";
    /**
     * Label GUID for restoring keys from a file.
     */
    public final static String GUID_RESTOREKEYFILE = "RESTORE_KEYS_FROM_FILE";
    /**
     * Label GUID for the key-generation setting.
     */
    public final static String GUID_ENCKEY_GENERATE_SET = "ENCKEY_GENERATE_SET";
    /**
     * A second key-generation setting GUID. Its value adds a trailing 2, so it is a distinct
     * string from GUID_ENCKEY_GENERATE_SET.
     */
    public final static String GUID_ENCKEY_GENERATE_SET2 = "ENCKEY_GENERATE_SET2";
    /**
     * Label GUID for the protect setting. GUID_PROTECTKEY_SET and GUID_PROTECTKEY_SET_SHORT below
     * are separate strings.
     */
    public final static String GUID_PROTECT_SET = "PROTECT_SET";
    /**
     * Holds "AGREE", the same value as GUID_PROTECTKEY_AGREE. Because both are compile-time String
     * constants, they are interned, so both equals and == treat them as the same value.
     */
    public final static String GUID_AGREE = "AGREE";
    /**
     * Label GUID for viewing the protect setting.
     */
    public final static String GUID_KEY_PROTECT_VIEW = "PROTECT_VIEW";
    /**
     * Yes label GUID, paired with GUID_NO.
     */
    public final static String GUID_YES = "YES";
    /**
     * No label GUID, paired with GUID_YES.
     */
    public final static String GUID_NO = "NO";
    /**
     * Label GUID shown for the protected state.
     */
    public final static String GUID_PROTECTED = "PROTECTED";
    /**
     * Label GUID for the server type.
     */
    public final static String GUID_SERV_TYPE = "SERVER_TYPE";
    /**
     * Label GUID for protecting the KEK through the KMS.
     */
    public final static String GUID_PROTECTKEY_SET = "PROTECT_KEK_KMS";
    /**
     * The short form of GUID_PROTECTKEY_SET. Its value adds _SHORT, so the two stay distinct
     * strings.
     */
    public final static String GUID_PROTECTKEY_SET_SHORT = "PROTECT_KEK_KMS_SHORT";
    /**
     * Another name for the string "AGREE", which GUID_AGREE also holds. The two names always
     * compare equal, so changing one value alone splits them apart.
     */
    public final static String GUID_PROTECTKEY_AGREE = "AGREE";
    /**
     * Label GUID for regular backup. The column key COM_COL_REGULARBACKUP is a separate string.
     */
    public final static String GUID_REGULAR_BACKUP = "REGULAR_BACKUP";
    
    /**
     * Label GUID for the regular-backup time. It goes with COM_COL_REGULARBACKUP_TIME.
     */
    public final static String GUID_RN_TIME = "RN_TIME";
    /**
     * Label GUID for the regular-backup user name. It goes with COM_COL_REGULAR_USERID.
     */
    public final static String GUID_RB_USER_NAME = "RB_USER_NAME";
    //----------------------------------------

    //----------------------------------------
    // ERROR番号
    public final static int NO_ERROR = 0;
    /**
     * Equal to NO_ERROR, as both are 0, so the two compare equal and cannot both be used as case
     * labels in one switch.
     */
    public final static int NO_DATA = 0;

    //----------------------------------------
    // ハイフン　表示 特殊な文字列
    public final static String STR_HAIHUN = "( - )";

    // 空文字列
    public final static String STR_SPACE = "";

    // --------------------------------------------------------
     
    // 自動トランザクション:セットアップ
    public static final int SET_KIND_POLICY_ON = 1;
    // 自動トランザクション:解除
    public static final int SET_KIND_POLICY_OFF = 2;
    // 自動トランザクション:復元
    public static final int SET_KIND_RESTORE = 3;

    // 機能ID
    public static final int FUNC_ID = 101;
    // 機能ID(ADT)
    public static final int FUNC_ID_HIC = 30;
    // モジュールID
    public static final int MODURE_ID = 22;
    // モジュールID(ADT)
    public static final int MODURE_ID_HIC = 5;

    //----------------------------------------
    //情報が見つかりません。
    public static final int ERROR_NODATA = 105 * 1000 + 460;
    //正常に終了しました。
    public static final int NORMAL_END = 105 * 1000 + 461;
    //暗号鍵のKMIP通信が無効です。
    public static final int ERROR_KMIP_DISABLE = 105 * 1000 + 462;
    //ポート番号が間違いです。
    public static final int ERROR_PORT_NG = 105 * 1000 + 463;
    //タイムアウトが間違いです。
    public static final int ERROR_TIMEOUT_NG = 105 * 1000 + 464;
    //リトライ間隔が間違いです。
    public static final int ERROR_RETRYINT_NG = 105 * 1000 + 465;
    //リトライ回数が間違いです。
    public static final int ERROR_NUMOFRET_NG = 105 * 1000 + 466;
    //パスワードが間違いです。
    public static final int ERROR_PASSWORD_NG = 105 * 1000 + 467;
    //再入力パスワードが間違いです。
    public static final int ERROR_REPASSWORD_NG = 105 * 1000 + 468;
    //パスワードが一致しません。
    public static final int ERROR_MACTH_PASSWORD = 105 * 1000 + 469;
    //不明なエラーです。
    public static final int ERROR_UNKNOWN = (107 * 1000) + 1;

    //登録中にエラーが発生しました。
    public static final int ERROR_REGIST_ERROR = 105 * 1000 + 491;
    //バックアップされた暗号鍵が存在しません。
    public final static int ERROR_NO_BACKUPDATA = 105 * 1000 + 471;
    //暗号鍵の数が30より小さい場合のエラーです。
    public final static int ERROR_ENCKEY_NUM_UNDER_30 = 109 * 1000 + 27;
    //暗号鍵の数が30より小さい場合のバックアップエラーです。
    public final static int ERR_ENCKEY_UNDER_30_AND_BACKUP = 109 * 1000 + 28;
    //業務終了後のバックアップエラー
    public static final int ERROR_BACKUP_AFTER_END_TASK = 109 * 1000 + 29;
    //KMIP通信無効エラー(レベル7)
    public static final int ERROR_KMIP_DISABLE_LEVEL_7 = 105 * 1000 + 470;
    //暗号鍵のダウンロードが失敗です。
    public final static int ERROR_DOWNLOAD_ENCKEY_BACKUP = 107 * 1000 + 26;
    //バックアップされた暗号鍵が存在しません。(レベル5)
    public final static int ERROR_NO_BACKUPDATA_LEVEL_5 = 105 * 1000 + 471;


    //プログラムプロダクトの認証がない場合
    public final static int ERROR_NO_PP_AUTH = 105 * 1000 + 204;

    //新しい鍵を生成は失敗です。
    public final static int ERROR_GENERATE_NG = 105 * 1000 + 482;
    
    //KMIPモードの設定変更は失敗です。
    public final static int ERROR_KMIPMODE_NG = 105 * 1000 + 482;
    
    //ホスト名変更のエラーです。
    public final static int ERROR_HOSTNAME_CHG = 105 * 1000 + 490;
    
    //暗号化機能ライセンスが有効ではない場合のエラーメッセージ
    public final static int ERR_ENCRYPTION_NOKMIP = 105 * 1000 + 196;
    
    //リトライできない場合のエラーです。
    public final static int ERR_ENCRYPTION_NORETRY = 105 * 1000 + 500;
    
    //復元対象が存在しないため、復元は失敗です。
    public final static int ERROR_RESTORETARGET_NOT_EXISTS = 105 * 1000 + 502;
    
    //レベル7においての復元は失敗です。
    public final static int ERROR_RESTORETARGET_NOT_EXISTSLV7 = 105 * 1000 + 503;
    
    // KMIPモードがOFFの場合
    public final static int ERROR_KMIPMODE_OFF = 206 * 1000 + 336;
    
    // ROLEに属しているユーザが無効の場合
    public final static int ERROR_REGULARBACKUP_USER_DISABLE = 206 * 1000 + 337;
    
    // ROLEが有効でない場合
    public final static int ERROR_REGULARBACKUP_ROLE_NOT_EXISTS = 206 * 1000 + 338;
    
    // REGULARBACKUPのライセンスが無効の場合
    public final static int ERROR_REGULARBACKUP_LISENCE_ERROR = 206 * 1000 + 339;
    
    // RegularBackupの時刻が不正な場合
    public final static int ERROR_REGULARBACKUP_TIME_ERROR = 206 * 1000 + 340;
    
    // REGULARBACKUPのユーザが同一の場合の警告
    public final static int WAR_REGULARBACKUP_SAMEUSER = 206 * 1000 + 341;
    
    // REGULARBACKUPのユーザが異なる場合の警告
    public final static int WAR_REGULARBACKUP_DIFFERENTUSER = 206 * 1000 + 342;
    
    // REGULARBACKUPのバックアップ時間が空の場合
    public final static int ERROR_REGULARBACKUP_BLANK = 206 * 1000 + 343;
    
    // DescriptionにRegularBackupの文字列が含まれている場合
    public final static int ERROR_DESCRIPTION_CONTAINS_REGULARBACKUP = 206 * 1000 + 344;
    //----------------------------------------
    
    //----------------------------------------
    
    //項目情報取得用リザルトテーブル初期値 (エラー時は “-”)
    public final static String ADT_FC_ENC = "ADT_FC_ENC";
    //項目情報　登録済みKMIPマッピング数
    public final static String ADT_NUM_OF_SERVERS = "ADT_NUM_OF_SERVERS";
    //項目情報　登録済み暗号鍵ID数
    public final static String ADT_NUM_OF_KEYS = "ADT_NUM_OF_KEYS";
    //項目情報　登録済み設定数
    public final static String ADT_NUM_OF_SETTINGS_FOR_ENCRYPTION = "ADT_NUM_OF_SETTINGS";
    //セットアップKEYvrepタイトル
    public final static String ADT_TITLE_SETUPKEY = "ADT_TITLE_SETUPKEY";
    //暗号鍵退避サーバ削除vrepタイトル
    public final static String ADT_TITLE_DELBACKSERVER = "ADT_TITLE_DELBACKSERVER";
    //暗号鍵退避サーバ削除vrepの登録タイトル
    public final static String ADT_TITLE_REGDELBACKSERVER = "ADT_TITLE_REGDELSERVER";
    //タイムアウト
    public final static String ADT_TIMEOUT = "TIMEOUT";
    //リトライ間隔
    public final static String ADT_RETRY_INTERVAL = "RETRY_INTERVAL";
    //結果
    public final static String ADT_RESULT = "ADT_RESULT";
    //サーバー再試行
    public final static String ADT_SERVER_REPRY = "ADT_SERVER_REPRY";
    //正常終了
    public final static String ADT_NORMAL_END = "ADT_NORMAL_END";
    //エラー
    public final static String ADT_ERROR= "ADT_ERROR";
    //バックアップの実行(ファイルに退避)
    public final static String ADT_TITLE_BACKUP_FILE = "ADT_TITLE_BACKUP_FILE";
    //バックアップの実行(サーバに退避)
    public final static String ADT_TITLE_BACKUP_SERVER = "ADT_TITLE_BACKUP_SERVER";
    //自動バックアップ(サーバに退避)
    public final static String ADT_TITLE_REGULARBACKUP_SERVER = "ADT_TITLE_REGULARBACKUP_SERVER";
    //復元の実行(ファイルから取り込み)
    public final static String ADT_TITLE_RESTORE_FILE = "ADT_TITLE_RESTORE_FILE";
    //復元の実行(サーバから取り込み)
    public final static String ADT_TITLE_RESTORE_SERVER = "ADT_TITLE_RESTORE_SERVER";
    //新しい鍵の作成
    public final static String ADT_TITLE_CREATEKEY_SERVER = "ADT_TITLE_CREATEKEY_SERVER";
    //初期値
    public final static String ADT_DEFAULT_OUTPUT = "-";
    //ツイークUUID
    public final static String ADT_TWEAK_UUID = "ADT_TWEAK_UUID";
    //DEK
    public final static String ADT_DEK = "DEK";
    //KEK
    public final static String ADT_KEK = "KEK";
    //キーID
    public final static String ADT_KEY_ID = "ADT_KEY_ID";
    //キータイプ
    public final static String ADT_KEY_TYPE = "ADT_KEY_TYPE";
    //KEKを新規作成
    public final static String ADT_TITLE_CREATEKEK = "ADT_TITLE_CREATEKEK";
    //KEKを削除
    public final static String ADT_TITLE_DELETEKEK = "ADT_TITLE_DELETEKEK";
    //KEKを登録
    public final static String ADT_TITLE_REGISTKEK = "ADT_TITLE_REGISTKEK";
    
    //----------------------------------------
}
