/*
 * Starts the web application from src/main/webapp with its web.xml on Jetty, together with a
 * sign-in server that issues one-time keys, and drives it over HTTP. Keys are issued with user
 * info text and redeemed through /hic, in the path or as a POST body. The tests check the launch
 * page, the audit log under the temporary log folder, the session check at /LiveSVP and the
 * refusal of /index.do. Both servers and the two system properties are set up once in start and
 * shared by all tests.
 */
package lanvivan.sn2.servlet.extauth.hic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanvivan.sn2.com.utility.SJcEnvUty;
import standin.SignInStandInServer;

/**
 * The web application with its real web.xml on an embedded Jetty, and the sign-in stand-in.
 */
public class SJsvlWebAppTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static SignInStandInServer signIn;
	private static Server jetty;
	private static String strBase;

	@BeforeClass
	public static void start() throws Exception {
		// Set before the web app starts; lastAuditLine reads SN_Audit.log from this folder.
		System.setProperty(SJcEnvUty.KEY_LOG_PATH, tmp.getRoot().getPath());
		// Port 0 lets the server take a free port, and the user-info URL is built from the port it
		// got.
		signIn = SignInStandInServer.start(0);
		System.setProperty(SJcEnvUty.KEY_HIC_USER_INFO_URL, "http://127.0.0.1:" + signIn.getPort() + "/userinfo");
		// Bound to loopback on a free port; the base URL is taken from the connector after start.
		jetty = new Server(new InetSocketAddress("127.0.0.1", 0));
		WebAppContext webApp = new WebAppContext("src/main/webapp", "/sn2");
		// Parent loader priority makes the web app load classes from the test classpath first.
		webApp.setParentLoaderPriority(true);
		jetty.setHandler(webApp);
		jetty.start();
		strBase = "http://127.0.0.1:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/sn2";
	}

	@AfterClass
	public static void stop() throws Exception {
		// Stops in the reverse order of start and clears the properties so later test classes do
		// not see them.
		jetty.stop();
		signIn.stop();
		System.clearProperty(SJcEnvUty.KEY_HIC_USER_INFO_URL);
		System.clearProperty(SJcEnvUty.KEY_LOG_PATH);
	}

	/** @return status code and body */
	private static String[] http(String strMethod, String strPath, String strBody) throws Exception {
		// A body, when given, is written before the response code is read, and reading that code
		// sends the request.
		HttpURLConnection con = (HttpURLConnection) new URL(strBase + strPath).openConnection();
		con.setRequestMethod(strMethod);
		if (strBody != null) {
			con.setDoOutput(true);
			con.getOutputStream().write(strBody.getBytes("UTF-8"));
		}
		int iStatus = con.getResponseCode();
		// For status 400 and above the body comes from the error stream, since getInputStream
		// throws for those.
		InputStream in = (iStatus < 400) ? con.getInputStream() : con.getErrorStream();
		// The \A delimiter makes the whole stream one token, and an empty body gives an empty
		// string.
		Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A");
		return new String[] { String.valueOf(iStatus), sc.hasNext() ? sc.next() : "" };
	}

	private static String lastAuditLine() throws Exception {
		List<String> lines = Files.readAllLines(new File(tmp.getRoot(), "SN_Audit.log").toPath());
		return lines.get(lines.size() - 1);
	}

	/**
	 * Redeems a fresh key through the path and requires 200.
	 */
	private static String launch(String strUserInfo) throws Exception {
		String[] res = http("GET", "/hic/" + signIn.issueKey(strUserInfo), null);
		assertEquals("200", res[0]);
		return res[1];
	}

	private static String globalId(String strPage) {
		// The session ID is 32 lowercase hex digits; if it is missing, the page becomes the
		// failure message.
		Matcher m = Pattern.compile("GlobalSessionID=([0-9a-f]{32})").matcher(strPage);
		assertTrue(strPage, m.find());
		return m.group(1);
	}

	@Test
	public void launchRedeemsKeyOnce() throws Exception {
		// Mode 2 shows as JA and mode 1 as EN; SUB_MENU_DISABLE 0,2 sets bits 0 and 2, so 1 + 4 =
		// 5.
		String strKey = signIn.issueKey("USER_ID=alice\nLOCALIZATION_MODE=2\nSUB_MENU_DISABLE=0,2\n");
		String[] res = http("GET", "/hic/" + strKey, null);
		assertEquals("200", res[0]);
		assertTrue(res[1], res[1].contains("SN_View_UserName=alice\nSN_Language=JA\n"));
		assertTrue(res[1].contains("SN_SubMenu_Disable=5\n"));
		globalId(res[1]);
		// The key itself is not echoed in the page.
		assertFalse(res[1].contains(strKey));
		assertTrue(lastAuditLine().endsWith(",HCSSO Authentication,,alice,127.0.0.1,Success,"));

		// A key works only once: the second attempt is refused and audited with an empty user.
		assertEquals("404", http("GET", "/hic/" + strKey, null)[0]);
		assertTrue(lastAuditLine().contains(",HCSSO Authentication,,,127.0.0.1,Error,Onetime key refused. HTTP 404"));

		// The key can also be sent as the POST body.
		res = http("POST", "/hic", signIn.issueKey("USER_ID=bob\nLOCALIZATION_MODE=1\n"));
		assertEquals("200", res[0]);
		assertTrue(res[1].contains("SN_View_UserName=bob\nSN_Language=EN\n"));
	}

	@Test
	public void liveCheckOfUserSession() throws Exception {
		String strGid = globalId(launch("USER_ID=alice\nLOCALIZATION_MODE=2\n"));
		// The check gives 0 for a live session from launch and 1 for an unknown ID.
		assertEquals("0", http("GET", "/LiveSVP?globalid=" + strGid + "&ticketid=t1&sts=3", null)[1]);
		assertEquals("1", http("GET", "/LiveSVP?globalid=0123456789abcdef0123456789abcdef&ticketid=t1&sts=3", null)[1]);
		// a missing or empty parameter
		assertEquals("-1", http("GET", "/LiveSVP?ticketid=t1&sts=3", null)[1]);
		assertEquals("-1", http("GET", "/LiveSVP?globalid=" + strGid + "&ticketid=&sts=3", null)[1]);
		assertEquals("-1", http("GET", "/LiveSVP?globalid=" + strGid + "&ticketid=t1", null)[1]);
	}

	@Test
	public void indexRefusesDirectRequest() throws Exception {
		// /index.do is refused when requested directly.
		assertEquals("403", http("GET", "/index.do", null)[0]);
	}

	@Test
	public void launcherBranches() throws Exception {
		// no language, no optional values: AUTO and the defaults
		String strPage = launch("USER_ID=carol\n");
		assertTrue(strPage, strPage.contains("SN_Language=AUTO\n"));
		// The back callback URL shows as the text null when not given, and the path flag is true
		// for a key given in the path.
		assertTrue(strPage.contains("SN_View_DirectLaunch=0\nSN_View_CallbackUrlBack=null\n"));
		assertTrue(strPage.contains("SN_SubMenu_Disable=0\nSN_View_HelpURL=\nSN_View_PathInfo_Flag=true\n"));

		// every value given; bit 31 makes the number negative, bit 32 is dropped; key as body
		String[] res = http("POST", "/hic", signIn.issueKey("USER_ID=dave\nLOCALIZATION_MODE=3\nDIRECT_LAUNCH_MODE=1\n"
				+ "CALLBACK_URL_BACK=b\nCALLBACK_URL_APPLY=a\nCALLBACK_PARAMS=p\nSUB_MENU_DISABLE=31,32\nHELP_URL=h\n"));
		// Mode 3 also shows AUTO.
		assertTrue(res[1], res[1].contains("SN_Language=AUTO\nGlobalSessionID="));
		// The path flag is false here, where the key came in the body.
		assertTrue(res[1].contains("SN_View_DirectLaunch=1\nSN_View_CallbackUrlBack=b\nSN_View_CallbackUrlApply=a\n"
				+ "SN_View_CallbackParam=p\nSN_SubMenu_Disable=-2147483648\nSN_View_HelpURL=h\nSN_View_PathInfo_Flag=false\n"));

		// an empty key, from the path or the body
		assertEquals("404", http("GET", "/hic/", null)[0]);
		assertTrue(lastAuditLine().endsWith(",Error,Empty onetime key."));
		// An empty body is refused the same way.
		assertEquals("404", http("POST", "/hic", "")[0]);

		// no sign-in server
		String strUrl = System.getProperty(SJcEnvUty.KEY_HIC_USER_INFO_URL);
		// Points the user-info URL at port 1 on loopback, which the app is expected to pick up per
		// request. The finally block restores it so the other tests keep reaching the sign-in
		// server.
		System.setProperty(SJcEnvUty.KEY_HIC_USER_INFO_URL, "http://127.0.0.1:1/userinfo");
		try {
			assertEquals("404", http("GET", "/hic/" + signIn.issueKey("USER_ID=erin\n"), null)[0]);
			assertTrue(lastAuditLine().contains(",Error,No user info from the sign-in server."));
		} finally {
			System.setProperty(SJcEnvUty.KEY_HIC_USER_INFO_URL, strUrl);
		}
	}
}
