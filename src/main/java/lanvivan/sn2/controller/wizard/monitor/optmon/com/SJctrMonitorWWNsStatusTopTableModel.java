/*
 * Builds the rows of the HBA WWN status monitor table, marking each WWN on a usable port either as
 * monitored and normal or as an integrity error when it is unmonitored on one port but monitored
 * on another. makeModelDirect queues four unfiltered, unranged requests: monitored port WWNs,
 * logged-in port WWNs, LUN Manager host group WWNs and port details. getBasicDataList later reads
 * each result from getBasicDataMap by its kind class and merges them into
 * SJctrMonitorPortWWNStatusMonInfo rows. Those rows are keyed on the HBA WWN column and finally
 * sorted with the shared PORT_WWN_COMP comparator.
 */
package lanvivan.sn2.controller.wizard.monitor.optmon.com;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lanvivan.sn2.controller.com.SJctrComUtility;
import lanvivan.sn2.controller.com.SJctrGetDirectWrapper;
import lanvivan.sn2.controller.com.column.monitor.SJctrHBAWWNColumnFromMonitorPortWWN;
import lanvivan.sn2.controller.com.column.monitor.SJctrMonStatusIconColumnFromMonitorPortWWNStatusMon;
import lanvivan.sn2.controller.com.column.monitor.SJctrPortIDColumnFromMonitorPortWWN;
import lanvivan.sn2.controller.com.column.monitor.SJctrWWNNameColumnFromMonitorPortWWN;
import lanvivan.sn2.controller.com.comparator.SJctrMonPortWWNComparator;
import lanvivan.sn2.model.connector.SJmoGetDirect;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.inf.SJmoGetRange_IF;
import lanvivan.sn2.model.connector.inf.SJmoSearchTerm_IF;
import lanvivan.sn2.model.connector.kind.SJmoGetPPCALLPortWWNInfo;
import lanvivan.sn2.model.connector.kind.SJmoGetPortDetail;
import lanvivan.sn2.model.connector.kind.SJmoGetPortHostGroupInfo;
import lanvivan.sn2.model.connector.kind.SJmoGetPortWwnInfo;
import lanvivan.sn2.model.data.device.SJmoPortDetail;
import lanvivan.sn2.model.data.lu.SJmoHostGroupInfo;
import lanvivan.sn2.model.data.lu.SJmoPortHostGroupInfo;
import lanvivan.sn2.model.data.lu.SJmoPortWwnInfo;
import lanvivan.sn2.model.data.lu.SJmoWwn;
import lanvivan.sn2.model.data.monitor.SJmoPPCALLPortWWNInfo;

/**
 * ステータスモニタワザード(監視HBAステータスモニタ)テーブルデータモデル。<br>
 *
 */
public class SJctrMonitorWWNsStatusTopTableModel
    extends SJctrMonitorWWNsStatusTableModel {

//  define define

    /** 監視ポートwwnソート用コンパレータ */
    protected static final SJctrMonPortWWNComparator PORT_WWN_COMP = new SJctrMonPortWWNComparator();

//  methods Overrides abstract method.

    /**
     * テーブルのカラム情報を設定します。<br>
     *
     */
    @Override
    protected void initTable() {
        //PortID
        addColumn(new SJctrPortIDColumnFromMonitorPortWWN(KEY_COL_PORT_ID));
        //HBA WWN
        addColumn(new SJctrHBAWWNColumnFromMonitorPortWWN(KEY_COL_HBA_WWN));
        //WWN名
        addColumn(new SJctrWWNNameColumnFromMonitorPortWWN(KEY_COL_WWN_NAME));
        //ステータス
        addColumn(new SJctrMonStatusIconColumnFromMonitorPortWWNStatusMon("COM_COL_STATUS"));

        //主キーの設定
        setPrimaryColumn(KEY_COL_HBA_WWN);

        //主キーのクラス情報を設定する。
        setPrimaryClass(SJctrMonitorPortWWNStatusMonInfo.class);

    }

    /**
     * 共通インフォメーションへ指定する構成情報の種類を設定します。<br>
     *
     */
    @Override
    protected void makeModelDirect() {

        //監視対象wwn
        {
            //--共通インフォメーションへ指定する構成情報の種類を設定
            SJmoGetKind_IF kind = new SJmoGetPPCALLPortWWNInfo();

            //--絞り込み指定の設定
            SJmoGetRange_IF range = null;

            //--フィルタの作成
            ArrayList<SJmoSearchTerm_IF> filterList = new ArrayList<SJmoSearchTerm_IF>();

            //--共通情報取得クラスの作成
            SJmoGetDirect direct = new SJmoGetDirect(kind, range, filterList);

            //--共通情報取得クラス保存を作成
            directList.add(new SJctrGetDirectWrapper(direct));

        }

        //現在ログイン中のHBAwwn情報
        {

            //--共通インフォメーションへ指定する構成情報の種類を設定
            SJmoGetKind_IF kind = new SJmoGetPortWwnInfo();

            //--絞り込み指定の設定
            SJmoGetRange_IF range = null;

            //--フィルタの作成
            ArrayList<SJmoSearchTerm_IF> filterList = new ArrayList<SJmoSearchTerm_IF>();

            //--共通情報取得クラスの作成
            SJmoGetDirect direct = new SJmoGetDirect(kind, range, filterList);

            //--共通情報取得クラス保存を作成
            directList.add(new SJctrGetDirectWrapper(direct));

        }

        //LUNMに登録されているHBAwwn
        {
            //--共通インフォメーションへ指定する構成情報の種類を設定
            SJmoGetKind_IF kind = new SJmoGetPortHostGroupInfo();

            //--絞り込み指定の設定
            SJmoGetRange_IF range = null;

            //--フィルタの作成
            ArrayList<SJmoSearchTerm_IF> filterList = new ArrayList<SJmoSearchTerm_IF>();

            //--共通情報取得クラスの作成
            SJmoGetDirect direct = new SJmoGetDirect(kind, range, filterList);

            //--共通情報取得クラス保存を作成
            directList.add(new SJctrGetDirectWrapper(direct));

        }

        //ポートの情報
        {
            //--共通インフォメーションへ指定する構成情報の種類を設定
            SJmoGetKind_IF kind = new SJmoGetPortDetail();

            //--絞り込み指定の設定
            SJmoGetRange_IF range = null;

            //--フィルタの作成
            ArrayList<SJmoSearchTerm_IF> filterList = new ArrayList<SJmoSearchTerm_IF>();

            //--共通情報取得クラスの作成
            SJmoGetDirect direct = new SJmoGetDirect(kind, range, filterList);

            //--共通情報取得クラス保存を作成
            directList.add(new SJctrGetDirectWrapper(direct));

        }

    }

//  notify methods

    /**
     * 基本SJmoデータのリストを作成します。<br>
     *
     * @param clsType 構成情報の種別
     */
    @Override
    public List<?> getBasicDataList(Class<?> clsType) {

        // This list is returned empty whenever any of the four fetched lists is missing, so the
        // table never shows a partial merge.
        List<SJctrMonitorPortWWNStatusMonInfo> tableData = new ArrayList<SJctrMonitorPortWWNStatusMonInfo>();

        //<<監視WWNの割り出し>>

            //取得した監視WWNを取得
            List<SJmoPPCALLPortWWNInfo> monWwnInfos = (List<SJmoPPCALLPortWWNInfo>)getBasicDataMap().get(SJmoGetPPCALLPortWWNInfo.class);
            // Null means the monitored-WWN request gave no result; the remaining lists are then
            // not read at all.
            if(null==monWwnInfos){
                logUty.putlog("makeDataObject","Information of monitored WWNs is null.");
                return tableData;
            }

        //<<監視対象外のWWNの割り出し>>

            //WWNのLOGIN情報も取得する。
            List<SJmoPortWwnInfo> loginWwnInfos = (List<SJmoPortWwnInfo>)getBasicDataMap().get(SJmoGetPortWwnInfo.class);
            // The login list and the LUN Manager list below are the two sources of WWNs that may
            // not be monitored.
            if(null == loginWwnInfos){
                logUty.putlog("makeDataObject","Information of logined WWNs is null.");
                return tableData;
            }

            //LunManagerに登録されているwwnを取得
            List<SJmoPortHostGroupInfo> lunmWwnInfos = (List<SJmoPortHostGroupInfo>)getBasicDataMap().get(SJmoGetPortHostGroupInfo.class);
            if(null == lunmWwnInfos){
                logUty.putlog("makeDataObject","Information of WWNs registered to LUN Manager is null.");
                return tableData;
            }

        //<<ポート情報の取得>>

            //ポートの詳細情報を取得する。
            List<SJmoPortDetail> portDetails = (List<SJmoPortDetail>)getBasicDataMap().get(SJmoGetPortDetail.class);
            // Port details are needed by all three loops below to decide which ports take part.
            if( null == portDetails ) {
                logUty.putlog("makeDataObject","Information of port detail is null.");
                return tableData;
            }

        //--------------------------------------------------------------------------------
        //<<リソースの取得>>
        String ENABLE = SJctrOptionMonitorGuidance.getMonitorGuidanceStr(getComUtility(), SJctrOptionMonitorGuidance.ENABLED);    //監視しています
        // ENABLE and NORMAL fill monitored rows, while DISABLE and NON_INTEGRITY are applied only
        // in the merge, to rows kept as integrity errors.
        String DISABLE = SJctrOptionMonitorGuidance.getMonitorGuidanceStr(getComUtility(), SJctrOptionMonitorGuidance.DISABLED);  //監視しません
        String NORMAL = SJctrOptionMonitorGuidance.getMonitorGuidanceStr(getComUtility(), SJctrOptionMonitorGuidance.NORMAL);      //正常
        String NON_INTEGRITY =
                SJctrOptionMonitorGuidance.getMonitorGuidanceStr(getComUtility(), SJctrOptionMonitorGuidance.NON_INTEGRITY);    //整合性エラー

        //[HBA WWN][PORT ID],HBA WWN
        Map<String,String> monTmp = new HashMap<String,String>();

        //HBAwwn,wwn名称
        Map<String,String> wwnNameAvail = new HashMap<String,String>();

        //--------------------------------------------------------------------------------
        //<<表示用リストに監視対象のWWNを登録する>>

        //正常となるWWNリスト
        //[WWN][PORT]
        for(SJmoPPCALLPortWWNInfo monWwnInfo:monWwnInfos ) {

            //ポートの状態を取得
            int portId = monWwnInfo.getIndex();
            // A null port detail skips the entry, so WWNs on ports that getAvailableMonPort
            // rejects never get a row; the same check guards the login and LUN Manager loops.
            SJmoPortDetail portDetail = SJctrOptionMonitorUtility.getAvailableMonPort(portId, portDetails);
            if( null == portDetail ) {
                continue;
            }

            //監視WWNから新しいWWNオブジェクトを作成する。
            List<SJmoWwn> wwnList = monWwnInfo.getWwns();
            for( SJmoWwn wwnInfo:wwnList ) {

                // A monitored WWN becomes a row straight away with ENABLE, NORMAL and status value
                // 0; a WWN monitored on two ports yields two rows.
                SJctrMonitorPortWWNStatusMonInfo portWwn =
                  new SJctrMonitorPortWWNStatusMonInfo(wwnInfo,portDetail,ENABLE,NORMAL,0);

                tableData.add(portWwn);

                //[WWN][PORT]
                String hbaWwn = SJctrComUtility.toWWNDisplay(wwnInfo);
                // The key joins the display WWN and the port number, e.g. display W on port 5
                // gives W + "5", while the value keeps W alone, so containsKey later means
                // monitored on this port and containsValue means monitored on some port.
                monTmp.put(hbaWwn + portId, hbaWwn);

                //wwn名称の保存
                if(!wwnNameAvail.containsKey(hbaWwn)) {
                    // Only the first nickname seen for a WWN is kept; the merge copies it onto
                    // integrity-error rows for the same WWN.
                    String wwnName = wwnInfo.getStrWWNNickName();
                    wwnNameAvail.put(hbaWwn,wwnName);
                }

            }
        }

        //--------------------------------------------------------------------------------
        //<<表示用リストに非監視・非正常となるWWNをを登録する>>

        //非正常となるWWNリスト
        //[WWN][PORT]
        Map<String,SJctrMonitorPortWWNStatusMonInfo> nonMonTmp = new HashMap<String,SJctrMonitorPortWWNStatusMonInfo>();

        //ログインしているアクセスパス
        for( SJmoPortWwnInfo loginWwnInfo : loginWwnInfos ) {

            //ポートの状態を取得
            int portId = loginWwnInfo.getIndex();
            SJmoPortDetail portDetail = SJctrOptionMonitorUtility.getAvailableMonPort(portId, portDetails);
            if( null == portDetail ) {
                continue;
            }

            List<SJmoWwn> wwnList = loginWwnInfo.getAlPortWwn();
            for( SJmoWwn wwnInfo:wwnList ) {
                // Candidate rows start with empty monitoring and status strings and value 1, which
                // the merge fills in only for rows it keeps; a later login entry with the same WWN
                // and port replaces an earlier one.
                SJctrMonitorPortWWNStatusMonInfo portWwn =
                    new SJctrMonitorPortWWNStatusMonInfo(wwnInfo,portDetail,"","",1);

                //[WWN][PORT]
                nonMonTmp.put(SJctrComUtility.toWWNDisplay(wwnInfo) + portId,portWwn);
            }

        }

        //LUN Managerに登録されているアクセスパス
        for( SJmoPortHostGroupInfo lunmWwnInfo : lunmWwnInfos ) {

            //ポートの状態を取得
            int portId = lunmWwnInfo.getIndex();
            SJmoPortDetail portDetail = SJctrOptionMonitorUtility.getAvailableMonPort(portId, portDetails);
            if( null == portDetail ) {
                continue;
            }

            // LUN Manager WWNs are nested per host group, so one WWN may appear in several groups
            // of the same port.
            List<SJmoHostGroupInfo> hgList = lunmWwnInfo.getAlPortHostGroup();
            for( SJmoHostGroupInfo hostGroup:hgList ) {
                List<SJmoWwn> wwnList = hostGroup.getAlHostGroupWwn();
                for(SJmoWwn wwnInfo:wwnList ) {

                    String portHba = SJctrComUtility.toWWNDisplay(wwnInfo) + portId;
                    // A WWN and port pair already taken from the login list, or from an earlier
                    // host group, is skipped, so login data wins and each key keeps one candidate.
                    if( nonMonTmp.containsKey(portHba)){
                        continue;
                    }

                    SJctrMonitorPortWWNStatusMonInfo portWwn =
                    new SJctrMonitorPortWWNStatusMonInfo(wwnInfo,portDetail,"","",1);

                    //[WWN][PORT]
                    nonMonTmp.put(portHba,portWwn);

                }
            }
        }

        //--------------------------------------------------------------------------------
        //<<マージ>>
        Iterator<String> iteKey = nonMonTmp.keySet().iterator();
        // The merge walks every unmonitored candidate in HashMap order, which is unspecified; the
        // sort at the end gives the display a fixed order.
        while(iteKey.hasNext()){

            //既に監視されている場合は無視する
            String hbaPort = iteKey.next();
            // Pairs monitored on this very port already have a NORMAL row and are dropped here.
            if(monTmp.containsKey(hbaPort)){
                continue;
            }

            SJctrMonitorPortWWNStatusMonInfo portWwnInfo = nonMonTmp.get(hbaPort);
            // The display form is recomputed from the row's WWN so it matches the values stored in
            // monTmp.
            String hbaWwn = SJctrComUtility.toWWNDisplay(portWwnInfo.getWwn());

            //他ポートで監視されているWWNのみ整合性エラーとして登録する
            if(monTmp.containsValue(hbaWwn)) {
                // Reached only when the WWN is monitored on another port; candidates monitored
                // nowhere are never added. The nickname comes from wwnNameAvail, that is from the
                // first monitored entry for this WWN, and is set on the object returned by
                // getWwn().
                portWwnInfo.getWwn().setStrWWNNickName(wwnNameAvail.get(hbaWwn));
                portWwnInfo.setStrMonitoring(DISABLE);
                portWwnInfo.setStrStatus(NON_INTEGRITY);
                // Status value 1 sets these rows apart from the NORMAL rows, which carry 0.
                portWwnInfo.setStrStatusValue(1);
                tableData.add(portWwnInfo);
            }
        }

        // PORT_WWN_COMP puts monitored and error rows into one order defined by that comparator,
        // independent of fetch and hash order.
        Collections.sort(tableData,PORT_WWN_COMP);
        return tableData;

    }

}
