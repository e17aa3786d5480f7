package lanvivan.sn2.controller.wizard.monitor.optmon.com;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

import lanvivan.serverux.dataimpl.PORTget1PortDetail;
import lanvivan.sn2.controller.com.SJctrComUtility;
import lanvivan.sn2.model.data.device.SJmoPortDetail;
import lanvivan.sn2.model.data.lu.SJmoWwn;

public class SJctrOptionMonitorTest {

	static final SJctrComUtility UTIL = new SJctrComUtility(Locale.ENGLISH);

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
		wwns.setBasicDataList(Arrays.asList(
				new SJctrMonitorPortWWNInfo(new SJmoWwn(0x20L, "host2"), port(1, "CL2-A")),
				new SJctrMonitorPortWWNInfo(new SJmoWwn(0x10L, "host1"), port(0, "CL1-A"))));
		wwns.refresh();
		assertEquals(3, wwns.getColumnCount());
		assertEquals(Arrays.asList("Port ID", "HBA WWN", "WWN Name"),
				Arrays.asList(wwns.getColumnLabel(0), wwns.getColumnLabel(1), wwns.getColumnLabel(2)));
		assertEquals(2, wwns.getRowCount());
		assertEquals(Arrays.asList("CL2-A", "0000000000000020", "host2"),
				Arrays.asList(wwns.getValueAt(0, 0), wwns.getValueAt(0, 1), wwns.getValueAt(0, 2)));
		assertEquals("CL1-A", wwns.getValueAt(1, 0));
		assertEquals("0000000000000010", wwns.getPrimaryValue(1));

		SJctrOptionMonitorConfirmTableModel confirm = new SJctrOptionMonitorConfirmTableModel();
		confirm.init(UTIL);
		confirm.setBasicDataList(Arrays.asList(new SJctrOptionMonitorConfirmTableInfo("Monitor", "Enable"),
				new SJctrOptionMonitorConfirmTableInfo("Interval", "1 min")));
		confirm.refresh();
		assertEquals(Arrays.asList("Item", "Value"), Arrays.asList(confirm.getColumnLabel(0), confirm.getColumnLabel(1)));
		assertEquals(2, confirm.getRowCount());
		assertEquals("Interval", confirm.getPrimaryValue(1));
		assertEquals("1 min", confirm.getValueAt(1, 1));
	}

	@Test
	public void warningFlagIsKept() {
		SJctrOptionMonitorWarningMsgFlagData flag = new SJctrOptionMonitorWarningMsgFlagData();
		flag.setWarningFlag(SJctrOptionMonitorWarningMsgFlagData.WARNING_MSG_NOT);
		assertEquals(0, flag.getManageData().getData(SJctrOptionMonitorWarningMsgFlagData.KEY_WARNING_FLG));
	}
}
