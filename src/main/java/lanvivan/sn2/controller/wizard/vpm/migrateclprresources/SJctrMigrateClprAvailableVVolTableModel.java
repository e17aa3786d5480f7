/*
 * Table model listing LDEV details supplied by another table, with eight columns from LDEV ID to
 * resource set group. setTableKeyList stores the rows under a private marker class, and
 * getBasicDataList reads them back. getBasicDataList also scans the rows to set whether any open
 * and any mainframe volumes are present, so the model's open and mainframe volume flags follow the
 * current rows.
 */
package lanvivan.sn2.controller.wizard.vpm.migrateclprresources;

import java.util.ArrayList;
import java.util.List;

import lanvivan.sn2.controller.com.SJctrLdevUtility;
import lanvivan.sn2.controller.com.column.SJctrCapacityColumnFromLdevDetail;
import lanvivan.sn2.controller.com.column.SJctrClprFromLdevDetailColumn;
import lanvivan.sn2.controller.com.column.SJctrEmulationTypeFromLdevDetailColumn;
import lanvivan.sn2.controller.com.column.SJctrLdevIdFromLdevDetailColumn;
import lanvivan.sn2.controller.com.column.SJctrLdevNameFromLdevDetailColumn;
import lanvivan.sn2.controller.com.column.SJctrVolumeTypeFromLdevDetailColumn;
import lanvivan.sn2.controller.com.column.cvs.SJctrRAIDLevelFromLdevDetailColumn;
import lanvivan.sn2.controller.com.column.cvs.SJctrRsgFromLdevDetailColumn;
import lanvivan.sn2.controller.com.model.SJctrTableDataModel;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.inf.SJmoGetRange_IF;
import lanvivan.sn2.model.connector.inf.SJmoSearchTerm_IF;
import lanvivan.sn2.model.data.volume.SJmoLdevDetail;

public class SJctrMigrateClprAvailableVVolTableModel extends SJctrTableDataModel {
	/**
	 * Empty class used only as the storage key for the rows.
	 */
	@SuppressWarnings("unused")
	private static final class MigrateCLPRVvolData {
		// プライマリークラス制御
	}

	private static final Class<?> PRIMARY_CLASS = MigrateCLPRVvolData.class;

	/**
	 * The cls argument is ignored, and a null stored list becomes an empty list, which leaves both
	 * volume flags false.
	 */
	@Override
	public List<?> getBasicDataList(final Class<?> cls) {
		// 表示対象が無い場合は空リストにする
		@SuppressWarnings("unchecked")
		List<SJmoLdevDetail> retList = (List<SJmoLdevDetail>)super.getBasicDataList(PRIMARY_CLASS);
		if (retList == null) {
			retList = new ArrayList<SJmoLdevDetail>();
		}
		// オープン/メインフレームボリュームの有無を判定する
		boolean bOpenFlg  = false;
		boolean bMFFlg    = false;
		// A volume found to be open is not also tested as mainframe, and the scan stops once both
		// kinds are seen. Example: rows open, open, MF stop after the third row with both flags
		// true.
		for (final SJmoLdevDetail ldevDtl : retList) {
			if (SJctrLdevUtility.isOpenVolume(ldevDtl)) {
				bOpenFlg = true;
			}
			else if (SJctrLdevUtility.isMFVolume(ldevDtl)) {
				bMFFlg = true;
			}
			if (bOpenFlg && bMFFlg) {
				break;
			}
		}
		// The flags are reset on every call, so a later call with only open volumes clears the
		// mainframe flag.
		setCapacityFlg(true);
		setOpenVolumeFlg(bOpenFlg);
		setMainframeVolumeFlg(bMFFlg);
		return retList;
	}
	/**
	 * テーブル表示対象キー（主キー）情報を設定する。
	 * 他テーブルから生成したDetailをセットする
	 */
	public void setTableKeyList(final List<SJmoLdevDetail> tableKeyList) {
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
		// No range object is made, and null is returned for every kind.
		return null;
	}

	@Override
	protected void initTable() {
		// 第0列：LDEVID
		addColumn(new SJctrLdevIdFromLdevDetailColumn(
				"COM_COL_LDEVID"));
		// 第1列：LDEV名
		addColumn(new SJctrLdevNameFromLdevDetailColumn(
				"COM_COL_LDEVNAME"));
		// 第2列：CLPR
		addColumn(new SJctrClprFromLdevDetailColumn(
				"COM_COL_CACHEPARTITION"));
		// 第3列：RAIDレベル
		addColumn(new SJctrRAIDLevelFromLdevDetailColumn(
				"COM_COL_RAIDLEV"));
		// 第4列：エミュレーションタイプ
		addColumn(new SJctrEmulationTypeFromLdevDetailColumn(
				"COM_COL_EMUTYPE"));
		// 第5列：容量
		addColumn(new SJctrCapacityColumnFromLdevDetail(
				"COM_COL_CAPACITY"));
		// 第6列：ボリューム種別
		addColumn(new SJctrVolumeTypeFromLdevDetailColumn(
				"COM_COL_VOLTYPE"));
		// 第7列：リソースセットグループ
		addColumn(new SJctrRsgFromLdevDetailColumn(
				"COM_COL_RSGNAME"));
	}

	/**
	 * Empty, so no capacity unit information is built for this table.
	 */
	@Override
	protected void makeCapacityUnitInfo() {
		// 何もしない。
	}
}
