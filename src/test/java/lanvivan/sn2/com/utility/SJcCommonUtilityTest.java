/*
 * Exercises the common utilities: one instance per class from SJcSingletonManagerUty, SJcEnvUty
 * settings taken from a system property before the environment, base paths derived from the root
 * path, and SJcLogUty writing audit and log lines into the folder named by the log path property.
 * The @After step clears the two path properties after every test, so the root-path test can count
 * on the property being absent whatever order JUnit runs the tests in.
 */
package lanvivan.sn2.com.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanvivan.sn2.com.utility.Logger.SJcAuditLogSSOElemCon;

public class SJcCommonUtilityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void clear() {
		// Without this a path set by one test would still be present in the next.
		System.clearProperty(SJcEnvUty.KEY_LOG_PATH);
		System.clearProperty(SJcEnvUty.KEY_SN_ROOT_PATH);
	}

	public static class Counted {
		/**
		 * Static, so it counts constructions across the whole run; the singleton test expects
		 * exactly one.
		 */
		static int created;

		public Counted() {
			created++;
		}
	}

	@Test
	public void singletonIsOneInstancePerClass() {
		Object a = SJcSingletonManagerUty.getInstance(Counted.class);
		// getSingleton returns the instance that getInstance created.
		assertSame(a, SJcSingletonManagerUty.getSingleton(Counted.class));
		assertSame(a, SJcSingletonManagerUty.getInstance(Counted.class));
		// The second getInstance returned the stored object without constructing again, so the
		// count is still 1.
		assertEquals(1, Counted.created);
		// Any class with a public no-argument constructor can be managed, StringBuilder included.
		assertTrue(SJcSingletonManagerUty.getInstance(StringBuilder.class) instanceof StringBuilder);
	}

	@Test
	public void settingsComeFromPropertyElseEnvironment() {
		String envKey = "PATH";
		// With no system property set, the environment value is returned.
		assertEquals(System.getenv(envKey), SJcEnvUty.getSetting(envKey));
		System.setProperty(envKey, "fromProperty");
		try {
			// Once a system property of the same name exists, it wins over the environment.
			assertEquals("fromProperty", SJcEnvUty.getSetting(envKey));
		} finally {
			// Cleared in finally so the PATH property cannot leak into later tests.
			System.clearProperty(envKey);
		}
		// Neither a property nor a variable by this name: null, not an exception.
		assertNull(SJcEnvUty.getSetting("SN_NoSuchSetting_x"));
	}

	@Test
	public void basePathsAreDerivedFromTheRootAndItsAbsenceIsAnError() {
		try {
			SJcEnvUty.getSnBasePath();
			fail();
		} catch (IllegalStateException e) {
			// The message names the missing setting.
			assertTrue(e.getMessage().contains("SN_RootPath"));
		}
		System.setProperty(SJcEnvUty.KEY_SN_ROOT_PATH, "/x/dkc1/sn2");
		// From "/x/dkc1/sn2": the base path gets a trailing separator, the common base is the
		// parent "/x/dkc1/", and the root name is that parent's last part, "dkc1".
		assertEquals("/x/dkc1/sn2/", SJcEnvUty.getSnBasePath());
		assertEquals("/x/dkc1/", SJcEnvUty.getCmnBasePath());
		assertEquals("dkc1", SJcEnvUty.getDkcRootName());
	}

	@Test
	public void auditEntryAndLogLineLandInTheirFiles() throws Exception {
		File dir = tmp.newFolder();
		System.setProperty(SJcEnvUty.KEY_LOG_PATH, dir.getPath());
		SJcLogUty.getAuditLogger().putLog(SJcAuditLogSSOElemCon.createSSOElemCon("HCSSO Authentication", "", "alice",
				"127.0.0.1", "Success", null));
		SJcLogUty.getLogger().error("Func", "Title", "Sub", "broken", new IllegalStateException("why"));
		// Named loggers are cached, so asking twice gives the same object.
		assertSame(SJcLogUty.getLogger("other.log"), SJcLogUty.getLogger("other.log"));

		List<String> audit = Files.readAllLines(new File(dir, SJcLogUty.LOGFILE_AUDIT).toPath());
		assertEquals(1, audit.size());
		// Fields are joined with commas; the empty second field gives ",," and the null last field
		// an empty value after the final comma.
		assertTrue(audit.get(0).endsWith(",HCSSO Authentication,,alice,127.0.0.1,Success,"));
		List<String> log = Files.readAllLines(new File(dir, SJcLogUty.LOGFILE_DEFAULT).toPath());
		assertTrue(log.get(0).endsWith(" ERROR [Func] [Title] [Sub] broken"));
		// The exception's stack trace follows on the line after the error text.
		assertTrue(log.get(1).contains("IllegalStateException: why"));
	}
}
