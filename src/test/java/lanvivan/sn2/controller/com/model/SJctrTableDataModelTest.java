/*
 * Drives a minimal SJctrTableDataModel subclass with one item column and one value column. It
 * checks that labels come from the guidance or fall back to the key, that rows are built only from
 * data stored under the primary class and only on refresh, that the capacity hook runs only when
 * its flag is set, and that a null primary column gives null primary values.
 */
package lanvivan.sn2.controller.com.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import lanvivan.sn2.controller.com.SJctrComUtility;
import lanvivan.sn2.controller.com.column.monitor.SJctrItemColumnFromMonitorConfirmInfo;
import lanvivan.sn2.controller.com.column.monitor.SJctrValueColumnFromMonitorConfirmInfo;
import lanvivan.sn2.controller.wizard.monitor.optmon.com.SJctrOptionMonitorConfirmTableInfo;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.inf.SJmoGetRange_IF;
import lanvivan.sn2.model.connector.inf.SJmoSearchTerm_IF;

public class SJctrTableDataModelTest {

	/** A table that reads its rows from the basic data map, as the base class does. */
	static class LineTable extends SJctrTableDataModel {
		/**
		 * The column key used as the primary column; null sets no primary column.
		 */
		final String strPrimary;
		/**
		 * Counts calls to makeCapacityUnitInfo so the test can see when refresh runs it.
		 */
		int iCapacityCalls;

		LineTable(String strPrimary) {
			this.strPrimary = strPrimary;
		}

		@Override
		protected List<SJmoSearchTerm_IF> createModelFilter(Class<? extends SJmoGetKind_IF> kindClass) {
			// No filter or range is needed, because the data is set directly with setBasicData.
			return null;
		}

		@Override
		protected SJmoGetRange_IF createModelRange(Class<? extends SJmoGetKind_IF> kindClass) {
			return null;
		}

		@Override
		protected void initTable() {
			addColumn(new SJctrItemColumnFromMonitorConfirmInfo("COM_COL_ITEM"));
			// The key is absent from the guidance, so this column's label falls back to the key
			// itself.
			addColumn(new SJctrValueColumnFromMonitorConfirmInfo("NO_SUCH_KEY"));
			setPrimaryColumn(strPrimary);
			// Only data stored under this class becomes rows.
			setPrimaryClass(SJctrOptionMonitorConfirmTableInfo.class);
		}

		@Override
		protected void makeCapacityUnitInfo() {
			iCapacityCalls++;
		}
	}

	@Test
	public void rowsPrimaryColumnAndCapacityHook() {
		LineTable table = new LineTable("NO_SUCH_KEY");
		// init runs initTable, so the columns exist from here on.
		table.init(new SJctrComUtility(Locale.ENGLISH));
		// labels: guidance of the key, or the key itself when there is none
		assertEquals("Item", table.getColumnLabel(0));
		assertEquals("NO_SUCH_KEY", table.getColumnLabel(1));
		// rows come from the primary class only
		table.setBasicData(String.class, Arrays.asList("x", "y", "z"));
		table.setBasicData(SJctrOptionMonitorConfirmTableInfo.class,
				Arrays.asList(new SJctrOptionMonitorConfirmTableInfo("Port", "CL1-A")));
		// Stored data shows only after refresh.
		assertEquals(0, table.getRowCount());
		table.refresh();
		assertEquals(1, table.getRowCount());
		// The primary column is the value column, so the primary value is "CL1-A", not the item
		// "Port".
		assertEquals("CL1-A", table.getPrimaryValue(0));
		// The capacity flag is still false, so refresh did not call the hook.
		assertEquals(0, table.iCapacityCalls);
		table.setCapacityFlg(true);
		table.refresh();
		assertEquals(1, table.iCapacityCalls);
		// no rows stored: no rows shown
		table.setBasicData(SJctrOptionMonitorConfirmTableInfo.class, null);
		table.refresh();
		assertEquals(0, table.getRowCount());

		LineTable noPrimary = new LineTable(null);
		noPrimary.init(new SJctrComUtility(Locale.ENGLISH));
		noPrimary.setBasicData(SJctrOptionMonitorConfirmTableInfo.class,
				Arrays.asList(new SJctrOptionMonitorConfirmTableInfo("Port", "CL1-A")));
		noPrimary.refresh();
		// With no primary column set, a row exists but its primary value is null.
		assertNull(noPrimary.getPrimaryValue(0));
	}
}
