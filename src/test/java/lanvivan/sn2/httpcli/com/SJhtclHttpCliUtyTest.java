/*
 * Checks the static helpers of the HTTP client utility. The subsystem info is read from a running
 * storage server and fails once it stops. Session lookup works after the index servlet registers a
 * session, and the response maps are built for errors, sessions and text. The servlet's request
 * and response are dynamic proxies that share one handler, which answers only the method names it
 * matches and returns null for all others.
 */
package lanvivan.sn2.httpcli.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

import lanvivan.sn2.com.SJcMessage;
import lanvivan.sn2.model.data.system.SJmoSubsystemInfo;
import lanvivan.sn2.servlet.login.SJsvlIndexServlet;
import standin.StorageRmiStandInServer;
import standin.StorageStandInHandOn;

public class SJhtclHttpCliUtyTest {

	@Test
	public void subsysInfoIsTheStorageSystemTheStandInWasStartedWith() throws Exception {
		// The server started from the sample configuration reports model 7 and serial "12345".
		StorageRmiStandInServer server = StorageStandInHandOn.start("stubs/standin/storage-sample.conf");
		try {
			SJmoSubsystemInfo info = SJhtclHttpCliUty.getSubsysInfo();
			assertEquals(7, info.getModelId());
			assertEquals("12345", info.getSerialNumber());
		} finally {
			StorageStandInHandOn.stop(server);
		}
		// After the server stops, the same call throws a RuntimeException. Its message starts with
		// the code 201-23-107015 and the name of the failing call.
		try {
			SJhtclHttpCliUty.getSubsysInfo();
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("201-23-107015 getDataInf"));
		}
	}

	@Test
	public void responseMapsAndTheSessionIndexRegistered() throws Exception {
		// the launcher's forward to /index.do: POST with its request attributes
		final StringWriter page = new StringWriter();
		InvocationHandler h = (proxy, m, args) -> {
			switch (m.getName()) {
			case "getMethod":
				return "POST";
			case "getAttribute":
				// Only the login-type and user-name attributes have values; every other attribute
				// is null.
				return args[0].equals("SN_View_LoginType") ? "HIC" : args[0].equals("SN_View_UserName") ? "alice" : null;
			case "getWriter":
				// Autoflush puts the servlet's output into the StringWriter before the test reads
				// it.
				return new PrintWriter(page, true);
			default:
				return null;
			}
		};
		ClassLoader cl = getClass().getClassLoader();
		new SJsvlIndexServlet().service(
				(ServletRequest) Proxy.newProxyInstance(cl, new Class<?>[] { HttpServletRequest.class }, h),
				(ServletResponse) Proxy.newProxyInstance(cl, new Class<?>[] { HttpServletResponse.class }, h));
		// (?s) lets .* span line breaks, so the regex extracts the word characters after
		// GlobalSessionID=. If the page has no such text, replaceFirst returns the whole page, and
		// the assertion that follows fails with the page as its message.
		String strGid = page.toString().replaceFirst("(?s).*GlobalSessionID=(\\w+).*", "$1");
		assertNotNull(page.toString(), SJhtclHttpCliUty.getUserSession(strGid));
		// Prefixing "0" gives an id that was never registered, so the lookup returns null.
		assertNull(SJhtclHttpCliUty.getUserSession("0" + strGid));

		HashMap<String, Object> map = SJhtclHttpCliUty.getErrorMapBase("107003");
		assertEquals("ERROR", map.get("ResponseKeyType"));
		// Base error maps use function 208 and command error maps use 205, both with module 25.
		// For example, "107003" becomes "208-25-107003" and "205-25-107003".
		assertEquals("208-25-107003", map.get("Error").toString());
		map = SJhtclHttpCliUty.getErrorMapCmd("107003");
		assertEquals("ERROR", map.get("ResponseKeyType"));
		assertEquals("205-25-107003", map.get("Error").toString());
		SJcMessage msg = SJhtclHttpCliUty.getMessageObjCmd("107015");
		// getErrorMap stores, under Error, a message equal to the one passed in.
		assertEquals(msg, SJhtclHttpCliUty.getErrorMap(msg).get("Error"));
		map = SJhtclHttpCliUty.getSessionMap("gid");
		// Each map names its kind in ResponseKeyType: ERROR, SESSION or TXT.
		assertEquals("SESSION", map.get("ResponseKeyType"));
		assertEquals("gid", map.get("Session"));
		map = SJhtclHttpCliUty.getTextMap("text");
		assertEquals("TXT", map.get("ResponseKeyType"));
		assertEquals("text", map.get("Text"));
	}
}
