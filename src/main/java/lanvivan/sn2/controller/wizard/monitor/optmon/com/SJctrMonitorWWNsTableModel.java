/*
 * Table model for the monitor HBA WWN wizards with port ID, HBA WWN and WWN name columns, keyed on
 * HBA WWN. Its rows are not fetched: a caller hands them in through setBasicDataList and
 * getBasicDataList returns them for any kind class. The filter and range hooks return an empty
 * list and null.
 */
package lanvivan.sn2.controller.wizard.monitor.optmon.com;

import java.util.ArrayList;
import java.util.List;

import lanvivan.sn2.controller.com.column.monitor.SJctrHBAWWNColumnFromMonitorPortWWN;
import lanvivan.sn2.controller.com.column.monitor.SJctrPortIDColumnFromMonitorPortWWN;
import lanvivan.sn2.controller.com.column.monitor.SJctrWWNNameColumnFromMonitorPortWWN;
import lanvivan.sn2.controller.com.model.SJctrTableDataModel;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.inf.SJmoGetRange_IF;
import lanvivan.sn2.model.connector.inf.SJmoSearchTerm_IF;

/**
 * optionMonitorHBAWWN関連ワザードで使用されるテーブルのモデルです（状態なし）。
 *
 */
public class SJctrMonitorWWNsTableModel
    extends SJctrTableDataModel {

//  define define

    /** カラム情報 [PortID] */
    protected static final String KEY_COL_PORT_ID =
        "COM_COL_PORT_ID";
    /** カラム情報 [HBA WWN] */
    protected static final String KEY_COL_HBA_WWN =
        "COM_COL_HBA_WWN";
    /** カラム情報 [WWN名] */
    protected static final String KEY_COL_WWN_NAME =
        "COM_COL_WWN_NAME";

    /** 基本データリスト */
    protected List<? extends SJctrMonitorPortWWNInfo> basicDataList = new ArrayList<SJctrMonitorPortWWNInfo>();

//  methods Overrides abstract method

    /**
     * テーブルデータ取得時に使用するフィルター条件を生成処理。<br>
     *
     * @param kindClass

     * @return List


     */
    @Override
    protected List<SJmoSearchTerm_IF> createModelFilter(
            final Class<? extends SJmoGetKind_IF> kindClass) {
        // A fresh empty list on each call, for every kind class, so no search term is ever
        // applied.
        ArrayList<SJmoSearchTerm_IF> retList = new ArrayList<SJmoSearchTerm_IF>();
        return retList;
    }

    /**
     * テーブルデータ取得時に使用する情報範囲指定を生成処理。<br>
     *
     * @param kindClass

     * @return SJmoGetRange_IF

     */
    @Override
    protected SJmoGetRange_IF createModelRange( final Class<? extends SJmoGetKind_IF> kindClass) {
        // No range is given for any kind class.
        return null;
    }


    /**
     * 基本SJmoデータのリストを作成します。<br>
     *
     * @param clsType 構成情報の種別

     */
    @Override
    public List<?> getBasicDataList(final Class<?> clsType) {
        // The kind class is ignored; the same stored list is returned for every request and is not
        // copied.
        return basicDataList;
    }

 //  notify methods

    /**
     * BasicDataを設定
     *
     * @param basicDataList
     */
    public void setBasicDataList(final List<? extends SJctrMonitorPortWWNInfo> basicDataList) {
        // Only the reference is stored, so later changes to the caller's list show up in the
        // table, and passing null makes getBasicDataList return null.
        this.basicDataList = basicDataList;
    }

//  implements method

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

        //主キーの設定
        setPrimaryColumn(KEY_COL_HBA_WWN);

        //主キーのクラス情報を設定する。
        setPrimaryClass(SJctrMonitorPortWWNInfo.class);

    }

}
