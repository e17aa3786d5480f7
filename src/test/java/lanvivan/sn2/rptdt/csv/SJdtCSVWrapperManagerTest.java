/*
 * Loads the sample CSV export through the static SJdtCSVWrapperManager. It checks the lookups of
 * the generic wrapper, the rules of the typed wrappers, and the status codes readCsvFiles throws
 * on broken folders. The manager holds the loaded wrappers statically, so @Before reloads the
 * sample before every test. badFolders points the manager at other folders, and this reload keeps
 * the other tests on sample data.
 */
package lanvivan.sn2.rptdt.csv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanvivan.sn2.rptdt.csv.wrapper.SJdtCSVWrapperBase;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtHduInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtLdevInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtMfDMInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtMpPcbStatusCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtPdevInfoCSVWrapper;
import lanvivan.sn2.rptdt.exception.SJdtRPTDTException;
import lanvivan.sn2.rptdt.main.SJdtStatusWriter;

public class SJdtCSVWrapperManagerTest {

	static final String SAMPLE = "src/test/resources/lanvivan/sn2/rptdt/sample";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void read() throws Exception {
		SJdtCSVWrapperManager.readCsvFiles(SAMPLE);
	}

	@Test
	public void lookups() {
		SJdtCSVWrapperBase eLun = SJdtCSVWrapperManager.getCsvWrapper("ELunInfo.csv");
		// quoted field with "" inside
		assertEquals("ARRAY \"X\"", eLun.getValue(eLun.getRecord(0), "Product Name"));
		SJdtCSVWrapperBase hdu = SJdtCSVWrapperManager.getCsvWrapper("HduInfo.csv");
		// Prefix match on HDU Location: two locations start with HDU00.
		assertEquals(2, hdu.getPrefixMatchedAllRecord("HDU00", "HDU Location").size());
		// Returns the HDU Location of each record whose DKU Type is SBX.
		assertEquals(Arrays.asList("HDU000", "HDU001"), hdu.getMatchedAllRecordColumnValue("SBX", "DKU Type", "HDU Location"));
		// When no record matches, the result is null rather than an exception.
		assertNull(hdu.getMatchedExistsOneRecord("HDU099", "HDU Location"));
		// The map is keyed by DKU Type value, and the first field of the FBX record is HDU010.
		assertEquals("HDU010", hdu.getMatchedAllRecordMap("DKU Type").get("FBX")[0]);
		SJdtPdevInfoCSVWrapper pdev = (SJdtPdevInfoCSVWrapper) SJdtCSVWrapperManager.getCsvWrapper("PdevInfo.csv");
		assertEquals(10, pdev.getCsvDataList().size());
		assertEquals(4, pdev.getMatchedSameAllRecordMap("ECC Group").get("1-1").size());
		assertEquals(Arrays.asList("1-1", "1-2", "Free Drive", "Spare Drive"), Arrays.asList(pdev.getAllRecordColumnValueSetMap("ECC Group").keySet().toArray()));
		// Both the Free Drive and the Spare Drive keys are left out.
		assertEquals(Arrays.asList("1-1", "1-2"), Arrays.asList(pdev.getEccGroupWithoutSpareDriveValueSet().keySet().toArray()));
		// Gives the DKA values of the drives in the given ECC groups; group 1-2 uses only one.
		assertEquals(Arrays.asList("DKB-1A", "DKB-1B", "DKB-1C", "DKB-1D"), pdev.getDkaValueSet(Arrays.asList("1-1")));
		assertEquals(Arrays.asList("DKB-1A"), pdev.getDkaValueSet(Arrays.asList("1-2")));
		try {
			// An unknown column name throws IllegalArgumentException naming the column and the
			// file.
			pdev.getValue(pdev.getRecord(0), "No Such Column");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Column [No Such Column] not found in [PdevInfo.csv]", e.getMessage());
		}
	}

	@Test
	public void wrapperRules() {
		SJdtLdevInfoCSVWrapper ldev = (SJdtLdevInfoCSVWrapper) SJdtCSVWrapperManager.getCsvWrapper("LdevInfo.csv");
		List<String[]> all = ldev.getCsvDataList();
		// Volume Size(MB) summed over all records comes back as text with its fraction; a match
		// with no records sums to 0.
		assertEquals("8680.5", ldev.getSumSize(all, "Volume Size(MB)"));
		assertEquals("0", ldev.getSumSize(ldev.getMatchedAllRecord("9-9", "ECC Group"), "Volume Size(MB)"));
		// Two records are unallocated, and the second has the content of record 3.
		List<String[]> unallocated = ldev.getUnallocatedRecordList(all);
		assertEquals(2, unallocated.size());
		assertArrayEquals(all.get(3), unallocated.get(1));
		SJdtMfDMInfoCSVWrapper mf = (SJdtMfDMInfoCSVWrapper) SJdtCSVWrapperManager.getCsvWrapper("MfDMInfo.csv");
		assertEquals("mf_group", mf.getKeyRecordColumnValue("M1-1", "Resource Group Name (ECC Group)"));
		assertNull(mf.getKeyRecordColumnValue("M9-9", "Resource Group Name (ECC Group)"));
		SJdtHduInfoCSVWrapper hdu = (SJdtHduInfoCSVWrapper) SJdtCSVWrapperManager.getCsvWrapper("HduInfo.csv");
		// The HDU00 locations include an installed one, while HDU10 and HDU05 both give true.
		assertFalse(hdu.isAllHduNotInstalled(hdu.getPrefixMatchedAllRecord("HDU00", "HDU Location")));
		assertTrue(hdu.isAllHduNotInstalled(hdu.getPrefixMatchedAllRecord("HDU10", "HDU Location")));
		assertTrue(hdu.isAllHduNotInstalled(hdu.getPrefixMatchedAllRecord("HDU05", "HDU Location")));
		assertTrue(((SJdtMpPcbStatusCSVWrapper) SJdtCSVWrapperManager.getCsvWrapper("MpPcbStatus.csv")).existsModule1Data());
	}

	@Test
	public void badFolders() throws Exception {
		// An empty folder fails with ERROR_EXISTS_FILE.
		assertStatus(tmp.newFolder().getPath(), SJdtStatusWriter.ERROR_EXISTS_FILE);
		// Each case copies the full sample and spoils only MfDMInfo.csv: with a row shorter than
		// the header, an unclosed quote, or an empty file. All three cases fail validation.
		for (String bad : new String[] {"A,B\n1\n", "A,B\n\"1,2\n", ""}) {
			File dir = tmp.newFolder();
			for (File f : new File(SAMPLE).listFiles()) {
				Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
			}
			Files.write(new File(dir, "MfDMInfo.csv").toPath(), bad.getBytes(StandardCharsets.UTF_8));
			assertStatus(dir.getPath(), SJdtStatusWriter.ERROR_VALIDATE_CSV_FILE);
		}
	}

	/**
	 * Fails unless readCsvFiles throws SJdtRPTDTException carrying the expected overall status.
	 */
	static void assertStatus(String dir, String status) {
		try {
			SJdtCSVWrapperManager.readCsvFiles(dir);
			fail();
		} catch (SJdtRPTDTException e) {
			assertEquals(status, e.getAllStatus());
		}
	}
}
