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
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.HashMap;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.com.SJcMessage;
import lanvivan.sn2.datasupplier.SJdsSupplierMgr;
import lanvivan.sn2.model.data.system.SJmoSubsystemInfo;
import lanvivan.sn2.servlet.login.SJsvlIndexServlet;
import standin.StorageRmiStandInServer;

public class SJhtclHttpCliUtyTest {

	@Test
	public void subsysInfoIsTheStorageSystemTheStandInWasStartedWith() throws Exception {
		ServerSocket s = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
		int port = s.getLocalPort();
		s.close();
		StorageRmiStandInServer server = StorageRmiStandInServer.start(port, "stubs/standin/storage-sample.conf");
		try {
			// handed on as the login would have
			SJdsSupplierMgr.getSupplierMgr().getRmiConnector().setRmiObject((RmiObj_Webcon) LocateRegistry
					.getRegistry("127.0.0.1", port).lookup(StorageRmiStandInServer.NAME_WEBCON));
			SJmoSubsystemInfo info = SJhtclHttpCliUty.getSubsysInfo();
			assertEquals(7, info.getModelId());
			assertEquals("12345", info.getSerialNumber());
		} finally {
			SJdsSupplierMgr.getSupplierMgr().getRmiConnector().setRmiObject(null);
			server.stop();
		}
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
				return args[0].equals("SN_View_LoginType") ? "HIC" : args[0].equals("SN_View_UserName") ? "alice" : null;
			case "getWriter":
				return new PrintWriter(page, true);
			default:
				return null;
			}
		};
		ClassLoader cl = getClass().getClassLoader();
		new SJsvlIndexServlet().service(
				(ServletRequest) Proxy.newProxyInstance(cl, new Class<?>[] { HttpServletRequest.class }, h),
				(ServletResponse) Proxy.newProxyInstance(cl, new Class<?>[] { HttpServletResponse.class }, h));
		String strGid = page.toString().replaceFirst("(?s).*GlobalSessionID=(\\w+).*", "$1");
		assertNotNull(page.toString(), SJhtclHttpCliUty.getUserSession(strGid));
		assertNull(SJhtclHttpCliUty.getUserSession("0" + strGid));

		HashMap<String, Object> map = SJhtclHttpCliUty.getErrorMapBase("107003");
		assertEquals("ERROR", map.get("ResponseKeyType"));
		assertEquals("208-25-107003", map.get("Error").toString());
		map = SJhtclHttpCliUty.getErrorMapCmd("107003");
		assertEquals("ERROR", map.get("ResponseKeyType"));
		assertEquals("205-25-107003", map.get("Error").toString());
		SJcMessage msg = SJhtclHttpCliUty.getMessageObjCmd("107015");
		assertEquals(msg, SJhtclHttpCliUty.getErrorMap(msg).get("Error"));
		map = SJhtclHttpCliUty.getSessionMap("gid");
		assertEquals("SESSION", map.get("ResponseKeyType"));
		assertEquals("gid", map.get("Session"));
		map = SJhtclHttpCliUty.getTextMap("text");
		assertEquals("TXT", map.get("ResponseKeyType"));
		assertEquals("text", map.get("Text"));
	}
}
