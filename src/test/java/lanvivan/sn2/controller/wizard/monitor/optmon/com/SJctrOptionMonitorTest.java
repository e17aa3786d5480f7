/*
 * Tests the option monitor tables. The status table is filled by refresh from a storage server
 * that StorageStandInHandOn starts from a written config file, and its rows are checked as text;
 * two subclasses reorder or drop one entry of directList to show results are matched by kind. The
 * WWN and confirm tables only show lists handed in with setBasicDataList. A last test checks the
 * stored warning flag.
 */
package lanvivan.sn2.controller.wizard.monitor.optmon.com;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanvivan.serverux.dataimpl.PORTget1PortDetail;
import lanvivan.sn2.controller.com.SJctrComUtility;
import lanvivan.sn2.model.data.device.SJmoPortDetail;
import lanvivan.sn2.model.data.lu.SJmoWwn;
import standin.StorageRmiStandInServer;
import standin.StorageStandInHandOn;

public class SJctrOptionMonitorTest {

	/**
	 * English locale, so the column labels and status texts compared below are English.
	 */
	static final SJctrComUtility UTIL = new SJctrComUtility(Locale.ENGLISH);

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Every row as port, WWN, name, status cell, then the row's monitoring text and status value. */
	static List<String> rows(SJctrMonitorWWNsStatusTopTableModel table) {
		List<String> rows = new ArrayList<String>();
		// Assumes the stored data list is in the same order as the rows, so row i's info object is
		// entry i.
		List<?> data = table.getBasicDataList(null);
		for (int i = 0; i < table.getRowCount(); i++) {
			SJctrMonitorPortWWNStatusMonInfo info = (SJctrMonitorPortWWNStatusMonInfo) data.get(i);
			rows.add(table.getValueAt(i, 0) + " " + table.getValueAt(i, 1) + " " + table.getValueAt(i, 2) + " "
					+ table.getValueAt(i, 3) + " " + info.getStrMonitoring() + " " + info.getStrStatusValue());
		}
		return rows;
	}

	@Test
	public void monitoredWwnsWithStatusFromTheStorageSystem() throws Exception {
		// A: monitored on port 0, logged in on 0 and 1 (no nickname there); B: logged in only;
		// C: monitored on port 0, in a host group on port 1.
		File conf = tmp.newFile("storage.conf");
		// Lines give the subsystem, port index and name, monitored WWNs with names, logins per
		// port, and host group members.
		Files.write(conf.toPath(), Arrays.asList("subsystem 7 12345", "port 0 CL1-A", "port 1 CL2-A",
				"monitor 0 50000A10100000AA hostA", "monitor 0 50000A1010000003 hostC",
				"login 1 50000A10100000AA", "login 0 50000A10100000AA", "login 1 50000A1010000002 hostB",
				"hostgroup 1 0 50000A1010000003 hostC"));
		StorageRmiStandInServer server = StorageStandInHandOn.start(conf.getPath());
		try {
			// Only the monitored WWNs A and C appear, each on both ports; B is logged in but not
			// monitored and is absent. Port 0 rows read Normal, Enabled, 0 and port 1 rows
			// Non-integrity, Disabled, 1; within a port, ...03 sorts before ...AA. hostA's name
			// also shows on port 1, where its login carried no name.
			List<String> expected = Arrays.asList("CL1-A 50000A1010000003 hostC Normal Enabled 0",
					"CL1-A 50000A10100000AA hostA Normal Enabled 0",
					"CL2-A 50000A1010000003 hostC Non-integrity Disabled 1",
					"CL2-A 50000A10100000AA hostA Non-integrity Disabled 1");
			SJctrMonitorWWNsStatusTopTableModel table = new SJctrMonitorWWNsStatusTopTableModel();
			table.init(UTIL);
			table.refresh();
			// The fourth column is the status column.
			assertEquals("Status", table.getColumnLabel(3));
			assertEquals(expected, rows(table));
			// The primary value is the WWN of the first row, hostC's.
			assertEquals("50000A1010000003", table.getPrimaryValue(0));

			// results are kept by kind, not by position
			SJctrMonitorWWNsStatusTopTableModel reversed = new SJctrMonitorWWNsStatusTopTableModel() {
				@Override
				protected void makeModelDirect() {
					super.makeModelDirect();
					// Reversing the collected results still gives the same rows.
					Collections.reverse(directList);
				}
			};
			reversed.init(UTIL);
			reversed.refresh();
			assertEquals(expected, rows(reversed));

			// one kind missing: no rows at all
			SJctrMonitorWWNsStatusTopTableModel noHostGroups = new SJctrMonitorWWNsStatusTopTableModel() {
				@Override
				protected void makeModelDirect() {
					super.makeModelDirect();
					// Removing the third collected result leaves one kind missing, and then no
					// rows are built at all.
					directList.remove(2);
				}
			};
			noHostGroups.init(UTIL);
			noHostGroups.refresh();
			assertEquals(0, noHostGroups.getRowCount());
		} finally {
			// Stopped in finally so a failed assertion does not leave the server running.
			StorageStandInHandOn.stop(server);
		}
	}

	/**
	 * Builds a port detail with just an index and a name.
	 */
	static SJmoPortDetail port(int iPort, String strName) {
		PORTget1PortDetail rmi = new PORTget1PortDetail();
		rmi.nPortIndex = iPort;
		rmi.strPortName = strName;
		return new SJmoPortDetail(rmi);
	}

	@Test
	public void wwnAndConfirmTablesShowTheRowsHandedIn() {
		SJctrMonitorWWNsTableModel wwns = new SJctrMonitorWWNsTableModel();
		wwns.init(UTIL);
		// Rows keep the order handed in: the port 1 row stays first, unsorted.
		wwns.setBasicDataList(Arrays.asList(
				new SJctrMonitorPortWWNInfo(new SJmoWwn(0x20L, "host2"), port(1, "CL2-A")),
				new SJctrMonitorPortWWNInfo(new SJmoWwn(0x10L, "host1"), port(0, "CL1-A"))));
		wwns.refresh();
		assertEquals(3, wwns.getColumnCount());
		assertEquals(Arrays.asList("Port ID", "HBA WWN", "WWN Name"),
				Arrays.asList(wwns.getColumnLabel(0), wwns.getColumnLabel(1), wwns.getColumnLabel(2)));
		assertEquals(2, wwns.getRowCount());
		// The WWN 0x20 shows in sixteen-digit hex beside its name.
		assertEquals(Arrays.asList("CL2-A", "0000000000000020", "host2"),
				Arrays.asList(wwns.getValueAt(0, 0), wwns.getValueAt(0, 1), wwns.getValueAt(0, 2)));
		assertEquals("CL1-A", wwns.getValueAt(1, 0));
		// The WWN column is this table's primary column.
		assertEquals("0000000000000010", wwns.getPrimaryValue(1));

		SJctrOptionMonitorConfirmTableModel confirm = new SJctrOptionMonitorConfirmTableModel();
		confirm.init(UTIL);
		confirm.setBasicDataList(Arrays.asList(new SJctrOptionMonitorConfirmTableInfo("Monitor", "Enable"),
				new SJctrOptionMonitorConfirmTableInfo("Interval", "1 min")));
		confirm.refresh();
		assertEquals(Arrays.asList("Item", "Value"), Arrays.asList(confirm.getColumnLabel(0), confirm.getColumnLabel(1)));
		assertEquals(2, confirm.getRowCount());
		// The confirm table's primary column is the item column.
		assertEquals("Interval", confirm.getPrimaryValue(1));
		assertEquals("1 min", confirm.getValueAt(1, 1));
	}

	@Test
	public void warningFlagIsKept() {
		SJctrOptionMonitorWarningMsgFlagData flag = new SJctrOptionMonitorWarningMsgFlagData();
		flag.setWarningFlag(SJctrOptionMonitorWarningMsgFlagData.WARNING_MSG_NOT);
		// WARNING_MSG_NOT is stored under KEY_WARNING_FLG as 0.
		assertEquals(0, flag.getManageData().getData(SJctrOptionMonitorWarningMsgFlagData.KEY_WARNING_FLG));
	}
}
