package lanvivan.sn2.controller.wizard.monitor.optmon.com;

/**
 * 「装置動作モニタ」ワザードのメッセージクラス。
 */
public class SJctrOptionMonitorMessage {


    /** メッセージクラス識別子[機能] */
    public static final int MSG_OPTMON_FUNC = 51;
    /** メッセージクラス識別子[画面] */
    public static final int MSG_MODULE_CTL = 22;

    /** LUN Manager非動作エラー */
    public static final int[][] ERR_CHANGE_CONFIGS =
    {{2,0,5510},{5,80,5510},{5,33,65768},};

    /** 無効な文字の入力 */
    public static final int ERR_SPECIFY_INVALID_TERM = 105101;
    /** カスタムコンフィグ編集モードで、既定のコンフィグの編集を行おうとした場合 */
    public static final int ERR_NOT_EDIT_CUS = 105102;
    /** 監視対象外のHBA WWNをコンフィグ登録しようとした場合 */
    public static final int ERR_DUPLICATION_HBA_WWN = 105103;
    /** ＝＝　廃止　＝＝　指定コンフィグに既に登録済みのWWN名称を選択した場合　＝＝＝ */
    public static final int ERR_DUPLICATION_WWN_NAME = 105104;
    /** 削除・詳細・変更ボタンを押下した際に、ボタン押下前に選択していたコンフィグが存在しない場合。（他画面でコンフィグを削除した場合） */
    public static final int ERR_NOT_EXIST_TARGET_WWN = 105105;
    /**  ＝＝＝　廃止　＝＝＝　追加ボタン押下時、指定端末が既にコンフィグで登録されている場合 */
    public static final int ERR_DUPLICATION_WWN_NAME_TO_ADD = 105106;
    /** ＝＝＝＝＝　廃止　＝＝＝＝＝　CU★１個も登録されていないWWNを編集しようとした場合 */
    public static final int ERR_NOT_EDIT_WWNS = 105107;
    /** PAT端末監視で、logon状態で有効なポートが１個もない為監視登録できない場合 */
    public static final int ERR_NOT_EXIST_ENABLED_PORT = 105108;
    /** 新規コンフィグ作成で、監視可能なパスが１つも無い場合エラーとする */
    public static final int ERR_NOT_EXIST_UNUSED_WWN = 105109;
    /** 複数装置・複数PortGroup監視で、PortGroup監視のGROUPがGraphの最大数を超えた場合 */
    public static final int ERR_OVER_VIEW_GRAPH_MAX = 105110;
    /** 複数装置・複数PortGroup監視で、個々のPortGroupがターゲット監視オブジェクトの最大値を超えた場合 */
    public static final int ERR_OVER_VIEW_OBJECT_MAX = 105111;
    /** モニタ設定完了後のGraphテーブル生成処理の時 */
    public static final int ERR_NOT_EXIST_GRAPH_DATA = 105112;
    /** モニタ開始時のコンフィグ情報チェックで、他ユーザのオプション関連の操作などにより追加・変更などエラーとなる場合 */
    public static final int ERR_REALTIME_CHANGE_MON_SWITCH_INFO = 105113;
    /** 監視可能なCUの数を超えてCUを登録しようとした場合 */
    public static final int ERR_OVER_MON_CU_MAX = 105114;
    /** 監視可能なWWNの数を超えてWWNを登録しようとした場合 */
    public static final int ERR_OVER_MON_WWN_MAX = 105115;
    /** １ポートの監視上限値を超えてWWNを登録しようとした場合 */
    public static final int ERR_OVER_MON_WWN_MAX_PER_PORT = 105116;
    /** MonitorDataTypeを押下し、グラフの取得結果が０件の場合 */
    public static final int ERR_NOT_EXIST_MONDATATYPE_GRAPH_DATA = 105226;
    /**監視ポートwwn（詳細）画面にて、HBA WWN変更を選択した場合 */
    public static final int ERR_NOT_EDIT_HBA_WWN = 105227;
    /** 監視ポートwwn（詳細）画面にて、WWN名変更を選択した場合 */
    public static final int ERR_NOT_EDIT_WWN_NAME = 105228;
    /** 監視可能なWWNの数が既に最大に達しているにも関わらず、WWNを登録しようとした場合。 */
    public static final int ERR_MON_WWN_AREADY_MAX = 105229;
    /** 画面をopenする前に選択したコンフィグがcloseによりコンフィグ情報を更新したら既に無くなっている場合。 */
    public static final int ERR_NOT_EXIST_SELECT_PG = 105230;
    /** monitorDataType変更可能チェック時、monitor設定ワザードがopenされている場合 */
    public static final int  ERR_CHANGE_CONFIG_NOT_CLOSE = 105247;
    /** ＝＝＝　廃止　＝＝＝　モニタ設定完了後のGraphテーブル取得処理時　＝＝＝ */
    public static final int ERR_OVER_ONEGRAPH_VIEW_OBJECT_MAX = 105254;



    /** 横軸の最長範囲を超えた */
    public static final int ERR_OVER_MAX_LONGRANGE = 205024;
    /** 監視可能なCUの数を超えてCUを登録しようとした場合(CU数32の場合。) */
    public static final int ERR_OVER_MON_CU_MAX_32 = 205096;

    /** 処理に反映するデータがありません この操作は行えません。 */
    public static final int ERR_LOGIC_ERROR = 107001;
    /** チェック２で処理に反映するデータがありません この操作は行えません。 */
    public static final int ERR_LOGIC_ERROR_CHECK2 = 107002;
    /** 処理に反映するデータがありません この操作は行えません。（finishEndCheck時） */
    public static final int ERR_LOGIC_ERROR_ENDCHECK = 107003;
    /** 処理に反映するデータがありません この操作は行えません。（メインの処理）  */
    public static final int ERR_LOGIC_ERROR_OPERATE = 107004;
    /** 処理に反映するデータがありません この操作は行えません。（確認画面処理）  */
    public static final int ERR_LOGIC_ERROR_CONFIRM = 107005;
    /** 処理に反映するデータがありません この操作は行えません。（closeボタン動作処理）（メインの処理のdataRef）  */
    public static final int ERR_LOGIC_ERROR_OPERATE_CLOSE = 107015;
}
