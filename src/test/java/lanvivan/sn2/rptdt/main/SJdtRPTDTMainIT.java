/*
 * Runs the packaged tool in a child JVM against the sample CSV export. It checks the exit code,
 * the status lines on standard output, the HTML and CSV reports written, and the log. runWholeSet
 * runs the sample once for the class into the shared folder out, which wholeSet, physical,
 * arraygroup and physicaldevice only read. The other tests copy or change the sample in fresh
 * temporary folders and run the tool again. The jar and target/lib must be built before this test
 * runs.
 */
package lanvivan.sn2.rptdt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the packaged tool as a user does (java -cp jar:lib/*) on the sample export.
 */
public class SJdtRPTDTMainIT {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	static final String SAMPLE = "src/test/resources/lanvivan/sn2/rptdt/sample";
	static final String NL = System.lineSeparator();
	/**
	 * Written only by runWholeSet; the whole-set tests read the reports from here.
	 */
	static File out;
	static String[] whole;

	/**
	 * Runs with no JVM options.
	 */
	static String[] run(String... args) throws Exception {
		return run(new java.util.ArrayList<String>(), args);
	}

	static String[] run(List<String> options, String... args) throws Exception {
		String cp = "target/sn2-1.0.jar" + File.pathSeparator + "target/lib/*";
		List<String> cmd = new java.util.ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java"));
		cmd.addAll(options);
		cmd.addAll(Arrays.asList("-cp", cp, SJdtRPTDTMain.class.getName()));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		InputStream is = p.getInputStream();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// read returns -1 at the end of the stream; with a 4096-byte buffer it never returns 0
		// here.
		for (int n; (n = is.read(buf)) > 0;) {
			bos.write(buf, 0, n);
		}
		return new String[] {String.valueOf(p.waitFor()), bos.toString("UTF-8")};
	}

	static String read(String path) throws Exception {
		return read(out, path);
	}

	static String read(File dir, String path) throws Exception {
		return new String(Files.readAllBytes(new File(dir, path).toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Copies every sample file except the one named without into a new folder; null copies all of
	 * them.
	 */
	static File copySample(String without) throws Exception {
		File dir = tmp.newFolder();
		for (File f : new File(SAMPLE).listFiles()) {
			if (!f.getName().equals(without)) {
				Files.copy(f.toPath(), new File(dir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		return dir;
	}

	@BeforeClass
	public static void runWholeSet() throws Exception {
		out = tmp.newFolder("out");
		// The sample folder is the first argument and the output folder the second.
		whole = run(SAMPLE, out.getPath());
	}

	@Test
	public void wholeSet() throws Exception {
		// An overall code line comes first, then one line per report, with its name padded to 21
		// characters before the comma: the 13-character Physical.html gets 8 spaces and the
		// 19-character Physicaldevice.html gets 2.
		assertEquals("20520-109001" + NL + "Physical.html        , 20520-107100" + NL + "Arraygroup.html      , 20520-107100" + NL
				+ "Physicaldevice.html  , 20520-107100" + NL, whole[1]);
		assertEquals("0", whole[0]);
		String index = read("index.html");
		// index.html links each report page under html/ with its display name.
		for (String link : new String[] {"html/Physical.html\">Physical<", "html/Arraygroup.html\">Array Group<", "html/Physicaldevice.html\">Physical Device<"}) {
			assertTrue(link, index.contains(link));
		}
	}

	@Test
	public void physical() throws Exception {
		assertTrue(read("html/Physical.html").contains("src=\"contentsFrameset_Physical.html\""));
		assertTrue(read("html/contentsFrameset_Physical.html").contains("src=\"contentsMenu_Physical.html\""));
		assertTrue(read("html/contentsTitle_Physical.html").contains("Front and back view"));
		String body = read("html/contentsBody_Physical.html");
		for (String s : new String[] {"<td>Model 500</td>", "<td>412345</td>", "<td>01-02-03-00/00</td>", ">CMG0<", ">CHA-2A<", ">DKA-1B<",
				"HDU000 (SBX)", "HDU010 (FBX)", "HDU001 : Not Installed", "<div class=\"slot SAS spare\">",
				"<img src=\"img/cap_1.png\" alt=\"1\"><img src=\"img/cap_P.png\" alt=\"P\"><img src=\"img/cap_2.png\" alt=\"2\"><img src=\"img/cap_T.png\" alt=\"T\">",
				"<span class=\"ecc\">1-2</span>", "id=\"dku02\">\n<h3>DKU-02</h3>\n<div class=\"notInstalled\">", "style=\"height:279px\""}) {
			assertTrue(s, body.contains(s));
		}
		// CMG1 has no size, so no location; slots: 24 (SBX) + 6 (FBX)
		assertFalse(body.contains("CMG1"));
		// split leaves one more piece than there are markers, hence the minus one.
		assertEquals(30, body.split("<span class=\"slotNo\">").length - 1);
		assertTrue(read("html/contentsFooter_Physical.html").contains("</span>Spare Drive"));
		String menu = read("html/contentsMenu_Physical.html");
		assertTrue(menu.contains("<a href=\"contentsBody_Physical.html#module1\" target=\"contentsBody\">Module 1</a>"));
		assertTrue(menu.contains("<li class=\"dku notInstalled\"><a href=\"contentsBody_Physical.html#dku10\""));
		assertTrue(new File(out, "html/css/contentsBody_Physical.css").length() > 0);
		assertTrue(new File(out, "common/css/contentsMenu.css").length() > 0);
		// The image folder holds 15 files.
		assertEquals(15, new File(out, "html/img").list().length);
	}

	@Test
	public void arraygroup() throws Exception {
		List<String> rows = Files.readAllLines(new File(out, "html/Arraygroup.csv").toPath());
		// The data rows after the header line, one per array group in the order 1-1, 1-2, E1-1,
		// M1-1; the quoted product name keeps its inner quotes.
		assertEquals(Arrays.asList(
				"1-1,0,DKB-1A;DKB-1B;DKB-1C;DKB-1D,RAID5(3D+1P),rg_default,0,OPEN-A,2,1,3072,2048,DRV-SAS-1200,SAS/10000,1.2TB,-,-,-,Disabled",
				"1-2,0,DKB-1A,RAID1(2D+2D),rg_default,0,OPEN-A,1,0,512,0,DRV-SSD-960,SSD,960GB,1-3,-,-,Enabled",
				"E1-1,-,-,-,rg_default,0,-,1,1,4096,4096,VENDOR:ARRAY \"X\":98765,-,-,-,-,-,-",
				"M1-1,-,-,-,mf_group,1,-,1,0,1000.5,0,-,-,-,-,-,-,-"), rows.subList(1, rows.size()));
		String body = read("html/contentsBody_Arraygroup.html");
		// The pattern matches only opening th and td tags, not closing tags, thead or tr: 18
		// columns times 5 rows, which are the header row plus four groups.
		assertEquals(18 * 5, body.split("<t[hd][ >]").length - 1);
		// Rows carry a five-digit zero-padded key, and M1-1, the fourth row, has 00003.
		assertTrue(body.contains("<tr data-key=\"00003\">\n<td>M1-1</td>"));
	}

	@Test
	public void groupWithoutLdevs() throws Exception {
		File csv = copySample(null);
		// Appends an external group E1-2 that no LDEV uses.
		Files.write(new File(csv, "ELunInfo.csv").toPath(), "E1-2,rg_default,0,VENDOR,ARRAY,11111\n".getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.APPEND);
		File dir = tmp.newFolder();
		assertEquals("0", run(csv.getPath(), dir.getPath())[0]);
		// Its counts and sizes show 0, and vendor, product and serial are joined with colons.
		assertTrue(read(dir, "html/Arraygroup.csv").contains("E1-2,-,-,-,rg_default,0,-,0,0,0,0,VENDOR:ARRAY:11111,"));
	}

	@Test
	public void utf8OnAnyPlatformCharset() throws Exception {
		File csv = copySample(null);
		// Rewrites ELunInfo.csv as UTF-8 with a non-ASCII group name, then runs the child with a
		// Latin-1 default charset. The name must come out unchanged in both the CSV and the HTML.
		Files.write(new File(csv, "ELunInfo.csv").toPath(), read(csv, "ELunInfo.csv").replace("rg_default", "rg_\u00fc").getBytes(StandardCharsets.UTF_8));
		File dir = tmp.newFolder();
		assertEquals("0", run(Arrays.asList("-Dfile.encoding=ISO-8859-1"), csv.getPath(), dir.getPath())[0]);
		assertTrue(read(dir, "html/Arraygroup.csv").contains("E1-1,-,-,-,rg_\u00fc,0,"));
		assertTrue(read(dir, "html/contentsBody_Arraygroup.html").contains("<td>rg_\u00fc</td>"));
	}

	@Test
	public void physicaldevice() throws Exception {
		List<String> rows = Files.readAllLines(new File(out, "html/Physicaldevice.csv").toPath());
		// The header plus ten drives.
		assertEquals(11, rows.size());
		assertEquals("HDD010-00,1,1-2,OPEN-A,SSD,-,DRV-SSD-960,-,960GB,B2,DKB-1A,,S006,RAID1(2D+2D),1-3,-,-,rg_default,0,Enabled", rows.get(6));
		// 20 columns times 11 rows.
		assertEquals(20 * 11, read("html/contentsBody_Physicaldevice.html").split("<t[hd][ >]").length - 1);
	}

	@Test
	public void errors() throws Exception {
		// Given only one argument, the tool exits with code 1 and a single code line.
		assertEquals(Arrays.asList("1", "20520-107005" + NL), Arrays.asList(run(SAMPLE)));
		// A missing HduInfo.csv stops the run with one code line.
		assertEquals(Arrays.asList("1", "20520-107008" + NL), Arrays.asList(run(copySample("HduInfo.csv").getPath(), tmp.newFolder().getPath())));
		File bad = copySample(null);
		// An LdevInfo.csv without Volume Size(MB) makes only Arraygroup fail. The run goes on,
		// Physicaldevice is still written, and the exit code is 1.
		Files.write(new File(bad, "LdevInfo.csv").toPath(), "LDEV#,ECC Group\n00:00:01,1-1\n".getBytes(StandardCharsets.UTF_8));
		File badOut = tmp.newFolder();
		assertEquals(Arrays.asList("1", "20520-109002" + NL + "Physical.html        , 20520-107100" + NL + "Arraygroup.html      , 20520-107108" + NL
				+ "Physicaldevice.html  , 20520-107100" + NL), Arrays.asList(run(bad.getPath(), badOut.getPath())));
		assertTrue(new File(badOut, "html/contentsBody_Physicaldevice.html").isFile());
		// The log holds the failure in the formatter's layout, its stack trace on the next lines.
		assertTrue(Pattern.compile("(?m)^\\[\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d\\]\\[SEVERE \\]\\[SJdtRPTDTMain#generate\\] - "
				+ "allStatus=\\[null\\], reportStatus=\\[20520-107108\\], reportFileName=\\[Arraygroup.html\\]" + NL
				+ "\\Qlanvivan.sn2.rptdt.exception.SJdtRPTDTException: java.lang.IllegalArgumentException: Column [Volume Size(MB)] not found in [LdevInfo.csv]\\E" + NL
				+ "\tat ").matcher(read(badOut, "rptdt.log")).find());
	}
}
