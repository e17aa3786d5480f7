/*
 * Calls the display helpers of the Array Group and Physical report generators directly.
 * Beforehand, @BeforeClass loads the sample CSV export into the static manager they read from,
 * once for the class.
 */
package lanvivan.sn2.rptdt.report.generator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.sn2.rptdt.csv.SJdtCSVWrapperManager;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtCSVWrapperBase;

/**
 * The display rules the reports rest on.
 */
public class SJdtReportRulesTest {

	@BeforeClass
	public static void read() throws Exception {
		SJdtCSVWrapperManager.readCsvFiles("src/test/resources/lanvivan/sn2/rptdt/sample");
	}

	@Test
	public void tableRules() {
		SJdtArraygroupReportGenerator g = new SJdtArraygroupReportGenerator();
		// Both null and empty show as a hyphen.
		assertEquals("-", g.changeHyphenDisplayStr(null));
		assertEquals("-", g.changeHyphenDisplayStr(""));
		assertEquals("1-3", g.changeHyphenDisplayStr("1-3"));
		assertEquals("SAS/10000", g.getDriveTypeRpm("SAS", "10000"));
		// A blank or hyphen speed leaves the drive type on its own.
		assertEquals("SSD", g.getDriveTypeRpm("SSD", ""));
		assertEquals("SSD", g.getDriveTypeRpm("SSD", "-"));
		assertTrue(g.isInternalGroup("1-1"));
		assertFalse(g.isInternalGroup("E1-1"));
		assertFalse(g.isInternalGroup("M1-1"));
		// Column keys map to positions, and encryption is 17, the last of the 18 CSV columns; each
		// table row carries 19 values.
		assertEquals(Integer.valueOf(17), g.headerMap.get("encryption"));
		assertEquals(19, g.getTableDataList().get(0).length);
	}

	@Test
	public void capacityForms() {
		SJdtPhysicalReportGenerator g = new SJdtPhysicalReportGenerator();
		// In the char form, the dot of 1.2TB becomes P and TB becomes T, while GB is dropped; a
		// value with two decimals gives an empty result.
		assertEquals("1P2T", new String(g.getDeviceCapacityAsCharArray("1.2TB")));
		assertEquals("960", new String(g.getDeviceCapacityAsCharArray("960GB")));
		assertEquals("", new String(g.getDeviceCapacityAsCharArray("2240.64GB")));
		// The raw form keeps the dot, and 9GB gives nothing.
		assertEquals("1.92T", new String(g.getDeviceCapacityRawAsCharArray("1.92TB")));
		assertEquals("", new String(g.getDeviceCapacityRawAsCharArray("9GB")));
		assertEquals("1.2T", g.getDeviceCapacityAsStr("1.2TB"));
		assertEquals("", g.getDeviceCapacityAsStr("1.92TB"));
	}

	@Test
	public void dkuTypeAndSlots() {
		SJdtPhysicalReportGenerator g = new SJdtPhysicalReportGenerator();
		SJdtCSVWrapperBase hdu = SJdtCSVWrapperManager.getCsvWrapper("HduInfo.csv");
		assertEquals("FBX", g.getDkuType(hdu.getRecord(2)));
		// HDU01 and HDU05 give different heights, 279 and 423, and HDU05 has no back-image type.
		assertEquals(279, g.getDkuTopSize(hdu.getPrefixMatchedAllRecord("HDU01", "HDU Location")));
		assertEquals(423, g.getDkuTopSize(hdu.getPrefixMatchedAllRecord("HDU05", "HDU Location")));
		assertEquals("UBX", g.getdkuTypeForBackImage(hdu.getPrefixMatchedAllRecord("HDU10", "HDU Location")));
		assertEquals("", g.getdkuTypeForBackImage(hdu.getPrefixMatchedAllRecord("HDU05", "HDU Location")));
		// Suffixes are two-digit slot numbers from 00: 24 for SBX, 6 for FBX and 12 for UBX, and
		// an unknown type gets 24 like SBX.
		assertEquals(24, g.getPdevLocationSuffixArray("SBX").length);
		assertEquals("23", g.getPdevLocationSuffixArray("SBX")[23]);
		assertArrayEquals(new String[] {"00", "01", "02", "03", "04", "05"}, g.getPdevLocationSuffixArray("FBX"));
		assertEquals(12, g.getPdevLocationSuffixArray("UBX").length);
		assertEquals(24, g.getPdevLocationSuffixArray("XYZ").length);
	}
}
