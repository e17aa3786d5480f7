package lanvivan.sn2.controller.com.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lanvivan.sn2.com.utility.SJcSingletonManagerUty;
import lanvivan.sn2.controller.com.SJctrComUtility;
import lanvivan.sn2.controller.com.SJctrGetDirectWrapper;
import lanvivan.sn2.controller.com.SJctrLogUty;
import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.model.SJmoModelMgr;
import lanvivan.sn2.model.connector.SJmoGetDirect;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.inf.SJmoGetRange_IF;
import lanvivan.sn2.model.connector.inf.SJmoSearchTerm_IF;
import lanvivan.sn2.model.data.SJmoThroughRmiData;

/**
 * Base of the table data models: columns, primary key, the basic data by kind and the fetch.<br>
 * A screen calls init, then refresh, then reads the rows and cells.
 */
public abstract class SJctrTableDataModel {

	/** fetch requests of this table, filled by makeModelDirect */
	protected List<SJctrGetDirectWrapper> directList = new ArrayList<SJctrGetDirectWrapper>();

	/** logger of this table */
	protected SJctrLogUty logUty = new SJctrLogUty(getClass().getSimpleName());

	/** columns in display order */
	private final List<SJctrColumn> columnList = new ArrayList<SJctrColumn>();

	/** basic data by kind class */
	private final Map<Class<?>, List<?>> basicDataMap = new HashMap<Class<?>, List<?>>();

	/** rows shown */
	private List<?> rowList = new ArrayList<Object>();

	/** key of the primary column */
	private String strPrimaryColumnKey;

	/** class of the primary data */
	private Class<?> primaryClass;

	/** common utility of the screen */
	private SJctrComUtility comUtility;

	/** capacity shown: makeCapacityUnitInfo is called on refresh */
	private boolean bCapacityFlg;

	/** open volumes shown */
	private boolean bOpenVolumeFlg;

	/** mainframe volumes shown */
	private boolean bMainframeVolumeFlg;

	/**
	 * Sets up the columns and their labels.
	 *
	 * @param util common utility of the screen
	 */
	public void init(final SJctrComUtility util) {
		comUtility = util;
		initTable();
		for (SJctrColumn column : columnList) {
			column.initGuidance(util);
		}
	}

	/**
	 * Fetches the kinds of makeModelDirect in one call and re-reads the rows.
	 */
	public void refresh() {
		directList.clear();
		makeModelDirect();
		if (!directList.isEmpty()) {
			ArrayList<SJmoGetDirect> listDirect = new ArrayList<SJmoGetDirect>();
			for (SJctrGetDirectWrapper wrapper : directList) {
				listDirect.add(wrapper.getDirect());
			}
			SJmoModelMgr modelManager = (SJmoModelMgr) SJcSingletonManagerUty.getInstance(SJmoModelMgr.class);
			List<List<SJmoThroughRmiData>> getList = modelManager.getDataAgent().getDataInf(listDirect);
			// Result i belongs to direct i.
			for (int i = 0; i < listDirect.size(); i++) {
				basicDataMap.put(listDirect.get(i).getKind().getClass(), getList.get(i));
			}
		}
		rowList = getBasicDataList(primaryClass);
		if (bCapacityFlg) {
			makeCapacityUnitInfo();
		}
	}

	/**
	 * @return number of rows (0 when the rows are null)
	 */
	public int getRowCount() {
		return rowList == null ? 0 : rowList.size();
	}

	/**
	 * @return number of columns
	 */
	public int getColumnCount() {
		return columnList.size();
	}

	/**
	 * @param col column index
	 * @return label of the column
	 */
	public String getColumnLabel(final int col) {
		return columnList.get(col).getLabel();
	}

	/**
	 * @param row row index
	 * @param col column index
	 * @return cell value
	 */
	public Object getValueAt(final int row, final int col) {
		return columnList.get(col).getValue(rowList.get(row));
	}

	/**
	 * @param row row index
	 * @return the primary column's cell of the row, or null when no primary column is set
	 */
	public Object getPrimaryValue(final int row) {
		for (SJctrColumn column : columnList) {
			if (column.getKey().equals(strPrimaryColumnKey)) {
				return column.getValue(rowList.get(row));
			}
		}
		return null;
	}

	/**
	 * Basic data of a kind.
	 *
	 * @param cls kind class
	 * @return the list stored under the class, or null
	 */
	public List<?> getBasicDataList(final Class<?> cls) {
		return getBasicDataMap().get(cls);
	}

	/**
	 * @param column column added at the end
	 */
	protected void addColumn(final SJctrColumn column) {
		columnList.add(column);
	}

	/**
	 * @param columnKey key of the primary column
	 */
	protected void setPrimaryColumn(final String columnKey) {
		strPrimaryColumnKey = columnKey;
	}

	/**
	 * @param cls class under which the rows are read
	 */
	protected void setPrimaryClass(final Class<?> cls) {
		primaryClass = cls;
	}

	/**
	 * @return common utility given to init
	 */
	protected SJctrComUtility getComUtility() {
		return comUtility;
	}

	/**
	 * @return basic data by kind class
	 */
	protected Map<Class<?>, List<?>> getBasicDataMap() {
		return basicDataMap;
	}

	/**
	 * @param cls class of the data
	 * @param dataList data stored under the class
	 */
	protected void setBasicData(final Class<?> cls, final List<?> dataList) {
		basicDataMap.put(cls, dataList);
	}

	/**
	 * @param bCapacity true: makeCapacityUnitInfo is called on refresh
	 */
	protected void setCapacityFlg(final boolean bCapacity) {
		bCapacityFlg = bCapacity;
	}

	/**
	 * @param bOpenVolume true when open volumes are shown
	 */
	protected void setOpenVolumeFlg(final boolean bOpenVolume) {
		bOpenVolumeFlg = bOpenVolume;
	}

	/**
	 * @param bMainframeVolume true when mainframe volumes are shown
	 */
	protected void setMainframeVolumeFlg(final boolean bMainframeVolume) {
		bMainframeVolumeFlg = bMainframeVolume;
	}

	/**
	 * @return true when open volumes are shown (read by the screen for its capacity units)
	 */
	public boolean isOpenVolumeFlg() {
		return bOpenVolumeFlg;
	}

	/**
	 * @return true when mainframe volumes are shown
	 */
	public boolean isMainframeVolumeFlg() {
		return bMainframeVolumeFlg;
	}

	/**
	 * Queues the fetch requests of this table in directList. Default: none.
	 */
	protected void makeModelDirect() {
	}

	/**
	 * Builds the capacity unit information when the capacity flag is set. Default: nothing.
	 */
	protected void makeCapacityUnitInfo() {
	}

	/**
	 * Filter used when fetching a kind.
	 *
	 * @param kindClass kind class
	 * @return search terms
	 */
	protected abstract List<SJmoSearchTerm_IF> createModelFilter(Class<? extends SJmoGetKind_IF> kindClass);

	/**
	 * Range used when fetching a kind.
	 *
	 * @param kindClass kind class
	 * @return range
	 */
	protected abstract SJmoGetRange_IF createModelRange(Class<? extends SJmoGetKind_IF> kindClass);

	/**
	 * Adds the columns and sets the primary column and class.
	 */
	protected abstract void initTable();
}
