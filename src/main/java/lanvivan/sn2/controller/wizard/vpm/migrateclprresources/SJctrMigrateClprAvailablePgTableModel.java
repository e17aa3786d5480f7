/*
 * Table model listing parity group details supplied by another table, with columns for group,
 * CLPR, RAID level, emulation type, capacity and resource set group. setTableKeyList stores the
 * rows under a private marker class, and getBasicDataList always reads them back from that same
 * key. No search terms or range are built for model queries.
 */
package lanvivan.sn2.controller.wizard.vpm.migrateclprresources;

import java.util.ArrayList;
import java.util.List;

import lanvivan.sn2.controller.com.SJctrComUtility;
import lanvivan.sn2.controller.com.column.SJctrArrayGroupFromPgDetailColumn;
import lanvivan.sn2.controller.com.column.SJctrBaseEmulationTypeFromPgDetailColumn;
import lanvivan.sn2.controller.com.column.cvs.SJctrRsgFromPgDetailColumn;
import lanvivan.sn2.controller.com.column.vpm.SJctrClprFromPgDetailColumn;
import lanvivan.sn2.controller.com.model.SJctrTableDataModel;
import lanvivan.sn2.controller.topwindow.arraygroup.column.SJctrPgRaidLevelFromPgDetailColumn;
import lanvivan.sn2.controller.topwindow.arraygroup.column.SJctrPgTotalCapacityColumnPgDetail;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.inf.SJmoGetRange_IF;
import lanvivan.sn2.model.connector.inf.SJmoSearchTerm_IF;
import lanvivan.sn2.model.data.volume.SJmoPgDetail;

public class SJctrMigrateClprAvailablePgTableModel extends SJctrTableDataModel {
	/**
	 * Empty class used only as the key under which the rows are stored and read.
	 */
	@SuppressWarnings("unused")
	private static final class MigrateCLPRPgData {
		// プライマリクラス制御
	}

	private static final Class<?> PRIMARY_CLASS = MigrateCLPRPgData.class;

	/**
	 * The cls argument is ignored, and a null stored list becomes an empty list so callers never
	 * get null. The capacity flag is set on every call.
	 */
	@Override
	public List<?> getBasicDataList(final Class<?> cls) {
		// 表示対象が無い場合は空リストにする
		@SuppressWarnings("unchecked")
		List<SJmoPgDetail> retList = (List<SJmoPgDetail>)super.getBasicDataList(PRIMARY_CLASS);
		if (retList == null) {
			retList = new ArrayList<SJmoPgDetail>();
		}
		getComUtility().getCVSUtility().chkPgEncTableInit(retList, this);
		setCapacityFlg(true);
		return retList;
	}
	/**
	 * テーブル表示対象キー（主キー）情報を設定する。
	 * 他テーブルから生成したDetailをセットする
	 */
	public void setTableKeyList(final List<SJmoPgDetail> tableKeyList) {
		setBasicData(PRIMARY_CLASS, tableKeyList);
	}
	
	@Override
	protected List<SJmoSearchTerm_IF> createModelFilter(
			final Class<? extends SJmoGetKind_IF> kindClass) {
		final ArrayList<SJmoSearchTerm_IF> retList = new ArrayList<SJmoSearchTerm_IF>();
        return retList;
	}

	@Override
	protected SJmoGetRange_IF createModelRange(
			final Class<? extends SJmoGetKind_IF> kindClass) {
        return null;
	}

	@Override
	protected void initTable() {
		// SJmoPgDetailの内容を出力
		// 第0列：アレイグループ

		addColumn(new SJctrArrayGroupFromPgDetailColumn(
				"COM_COL_PARITYGROUP_ID"));
		// 第1列：CLPR
		addColumn(new SJctrClprFromPgDetailColumn(
				"COM_COL_CACHEPARTITION"));

		// 第2列：Raidレベル
		addColumn(new SJctrPgRaidLevelFromPgDetailColumn(
				"COM_COL_RAIDLEV"));
		// 第3列：エミュレーションタイプ
		addColumn(new SJctrBaseEmulationTypeFromPgDetailColumn(
				"COM_COL_BASE_EMU"));
		// 第4列：容量
		addColumn(new SJctrPgTotalCapacityColumnPgDetail(
				"COM_COL_CAPACITY"){
			// The label comes from the outer model's guidance for CAPACITY, not from the util
			// argument.
			@Override
			public void initGuidance(final SJctrComUtility util){
				setLabel(SJctrMigrateClprAvailablePgTableModel.this.getComUtility().getGuidance(
						"CAPACITY"));
			}
		});
		
		// 第5列：リソースセットグループ
		addColumn(new SJctrRsgFromPgDetailColumn("COM_COL_RSGNAME"));
	}

	/**
	 * Left empty, so no capacity unit information is built here.
	 */
	@Override
	protected void makeCapacityUnitInfo() {
		//何もしない。
	}
}
