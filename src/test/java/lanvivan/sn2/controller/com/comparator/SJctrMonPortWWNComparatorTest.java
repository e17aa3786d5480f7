/*
 * Checks SJctrComUtility.toWWNDisplay and SJctrMonPortWWNComparator. WWNs display as sixteen
 * upper-case hex digits with the full 64 bits read as unsigned, and pairs are ordered by port
 * index first, then by WWN.
 */
package lanvivan.sn2.controller.com.comparator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import lanvivan.serverux.dataimpl.PORTget1PortDetail;
import lanvivan.sn2.controller.com.SJctrComUtility;
import lanvivan.sn2.controller.wizard.monitor.optmon.com.SJctrMonitorPortWWNInfo;
import lanvivan.sn2.model.data.device.SJmoPortDetail;
import lanvivan.sn2.model.data.lu.SJmoWwn;

public class SJctrMonPortWWNComparatorTest {

	/**
	 * Pairs carry only what the comparator reads: a WWN with an empty name and a port detail
	 * holding just the port index.
	 */
	static SJctrMonitorPortWWNInfo pair(long lWWN, int iPort) {
		PORTget1PortDetail rmi = new PORTget1PortDetail();
		rmi.nPortIndex = iPort;
		return new SJctrMonitorPortWWNInfo(new SJmoWwn(lWWN, ""), new SJmoPortDetail(rmi));
	}

	@Test
	public void wwnDisplayAndPortThenWwnOrder() {
		// fixed width, upper case: "...1" + port 12 and "...11" + port 2 stay apart
		assertEquals("0000000000000001", SJctrComUtility.toWWNDisplay(new SJmoWwn(1L, "")));
		// 0x11 shows as "...11" in the same sixteen-digit width as 0x1, so equal widths keep
		// values of different lengths apart.
		assertEquals("0000000000000011", SJctrComUtility.toWWNDisplay(new SJmoWwn(0x11L, "")));
		assertEquals("50000A10ABCDEF01", SJctrComUtility.toWWNDisplay(new SJmoWwn(0x50000A10ABCDEF01L, "")));
		// -1L shows as sixteen F's: the sign bit is read as an ordinary high bit.
		assertEquals("FFFFFFFFFFFFFFFF", SJctrComUtility.toWWNDisplay(new SJmoWwn(-1L, "")));

		SJctrMonPortWWNComparator comp = new SJctrMonPortWWNComparator();
		// port first, whatever the WWN
		assertTrue(comp.compare(pair(0xFFL, 1), pair(0x01L, 2)) < 0);
		assertTrue(comp.compare(pair(0x01L, 2), pair(0xFFL, 1)) > 0);
		// same port: WWN, with the top bit set sorting last
		assertTrue(comp.compare(pair(0x02L, 1), pair(0x10L, 1)) < 0);
		// -1L displays as FFFFFFFFFFFFFFFF, so it sorts after 0x10 instead of before it as a
		// signed value would.
		assertTrue(comp.compare(pair(-1L, 1), pair(0x10L, 1)) > 0);
		// Same port and same WWN compare as equal.
		assertEquals(0, comp.compare(pair(0x10L, 1), pair(0x10L, 1)));
	}
}
