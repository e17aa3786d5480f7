/*
 * Two-column item and value table model for the option monitor confirmation screens, keyed on the
 * item column. Rows come only from setBasicDataList, and getBasicDataList returns them for any
 * kind class. The filter hook gives an empty list and the range hook gives null, so nothing is
 * narrowed.
 */
package lanvivan.sn2.controller.wizard.monitor.optmon.com;

import java.util.ArrayList;
import java.util.List;

import lanvivan.sn2.controller.com.column.monitor.SJctrItemColumnFromMonitorConfirmInfo;
import lanvivan.sn2.controller.com.column.monitor.SJctrValueColumnFromMonitorConfirmInfo;
import lanvivan.sn2.controller.com.model.SJctrTableDataModel;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.inf.SJmoGetRange_IF;
import lanvivan.sn2.model.connector.inf.SJmoSearchTerm_IF;

/**
 * optionMonitor関連ワザードで使用される確認画面テーブルのモデルです。
 *
 */
public class SJctrOptionMonitorConfirmTableModel
    extends SJctrTableDataModel {

//  define define
    /** カラム情報 [項目] */
    protected static final String KEY_COL_ITEM =
        "COM_COL_ITEM";
    /** カラム情報 [値] */
    protected static final String KEY_COL_VALUE =
        "COM_COL_VALUE";

    /** 基本データリスト */
    protected List<? extends SJctrOptionMonitorConfirmTableInfo> basicDataList
        = new ArrayList<SJctrOptionMonitorConfirmTableInfo>();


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
        // A new empty list is built on every call whatever the kind class, so no search term is
        // added.
        ArrayList<SJmoSearchTerm_IF> retList
            = new ArrayList<SJmoSearchTerm_IF>();
        // Callers get their own list each time, so adding to it affects no other call.
        return retList;
    }

    /**
     * テーブルデータ取得時に使用する情報範囲指定を生成処理。<br>
     *
     * @param kindClass

     * @return SJmoGetRange_IF

     */
    @Override
    protected SJmoGetRange_IF createModelRange(final Class<? extends SJmoGetKind_IF> kindClass) {
        // Null is returned for every kind class; no range is specified.
        return null;
    }


    /**
     * 基本SJmoデータのリストを作成します。<br>
     *
     * @param clsType 構成情報の種別

     */
    @Override
    public List<?> getBasicDataList(final Class<?> clsType) {
        // The stored list is returned as is for every kind class, without copying.
        return basicDataList;
    }

    //  notify methods

    /**
     * BasicDataを設定
     *
     * @param basicDataList
     */
    public void setBasicDataList(final List<? extends SJctrOptionMonitorConfirmTableInfo> basicDataList) {
        // Only the reference is kept; the caller's later changes to the list show in the table,
        // and a null argument replaces the default empty list with null.
        this.basicDataList = basicDataList;
    }

//  implements method

    /**
     * テーブルのカラム情報を設定します。<br>
     *
     */
    @Override
    protected void initTable() {
        //項目
        addColumn(new SJctrItemColumnFromMonitorConfirmInfo(KEY_COL_ITEM));
        //値
        addColumn(new SJctrValueColumnFromMonitorConfirmInfo(KEY_COL_VALUE));

        //主キーの設定
        setPrimaryColumn(KEY_COL_ITEM);

        //主キーのクラス情報を設定する。
        setPrimaryClass(SJctrOptionMonitorConfirmTableInfo.class);

    }


}
