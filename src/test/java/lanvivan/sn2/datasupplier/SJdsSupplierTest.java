/*
 * Exercises the shared data supplier manager and its RMI connector against a local RMI server on a
 * free loopback port. setUp points the log and SN root paths into a temporary folder. It also
 * writes the two property files from which the connector reads the registry port, model and serial
 * number. Login runs on its own thread because it keeps retrying; the test waits for its first
 * recorded error and then stops it. The polling tests hand an RMI object to the manager and watch
 * its condition, status info and RMI object change as the server answers, fails or goes away.
 */
package lanvivan.sn2.datasupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.Naming;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.dataimpl.DISKgetDKCDKUStatusInfo;
import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.com.utility.SJcEnvUty;
import standin.StorageRmiStandInServer;

public class SJdsSupplierTest implements SJdsSupplierConst {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The manager is a singleton shared by every test. tearDown's finish and the explicit
	 * setSupplierCondition calls reset the state that each test relies on.
	 */
	private final SJdsSupplierMgr mgr = SJdsSupplierMgr.getSupplierMgr();
	private StorageRmiStandInServer server;
	private int port;

	@Before
	public void setUp() throws Exception {
		System.setProperty(SJcEnvUty.KEY_LOG_PATH, tmp.getRoot().getPath());
		System.setProperty(STA_PRM_OBSTIM, "1");
		// Binding port 0 on loopback lets the system choose a free port. Closing the socket
		// releases that port for the server, or leaves it empty for the no-server case.
		ServerSocket s = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
		port = s.getLocalPort();
		s.close();
		// the connector's Windows-style names are single file names on Linux
		File dkc = tmp.newFolder("dkc1");
		File sn = new File(dkc, "sn2");
		sn.mkdir();
		// The registry port written here is the one just reserved, so the connector looks up
		// whatever server is started on it.
		Files.write(new File(dkc, "dkcman\\cnf\\env.properties").toPath(),
				("com.hitachi.lanvivan.registry.privateport=" + port).getBytes());
		// The path is resolved from the sn2 folder. Its model 7 and serial 12345 match the values
		// the tests pass to StorageRmiStandInServer.start.
		Files.write(new File(sn, "..\\dkc.properties").toPath(),
				"com.hitachi.lanvivan.storage.model=7\ncom.hitachi.lanvivan.storage.serialnumber=12345".getBytes());
		// connectorErrorMapping clears this property partway through, and tearDown clears it
		// again.
		System.setProperty(SJcEnvUty.KEY_SN_ROOT_PATH, sn.getPath());
	}

	@After
	public void tearDown() throws Exception {
		// Finishing first stops the polling before its server goes away.
		mgr.finish();
		if (server != null) {
			server.stop();
		}
		System.clearProperty(SJcEnvUty.KEY_SN_ROOT_PATH);
		System.clearProperty(STA_PRM_OBSTIM);
	}

	/** Runs loginRmi until its first failure, then stops it (interrupting the 20 s wait). */
	private boolean loginUntilFirstFailure(final SJdsRmiConnector con) throws Exception {
		// The array lets the anonymous thread store a result that this method reads after join.
		final boolean[] result = { true };
		Thread t = new Thread() {
			public void run() {
				result[0] = con.loginRmi("", LOGIN_USER, LOGIN_PASS, 98, OWN_URL, null);
			}
		};
		t.start();
		// A nonzero message id marks the first failure that loginRmi recorded.
		waitFor(() -> con.getRmiErrInf().getMsgID() != 0);
		// The thread is still alive after a failure, which shows that loginRmi retries instead of
		// returning.
		assertTrue("still retrying", t.isAlive());
		// stopLoginRmi ends the retry loop, and the interrupt cuts short the wait between
		// attempts. Without the interrupt, join's 5-second bound could expire before the thread
		// ends.
		con.stopLoginRmi();
		t.interrupt();
		t.join(5000);
		assertFalse(t.isAlive());
		return result[0];
	}

	private static void waitFor(Callable<Boolean> cond) throws Exception {
		// Checks the condition every 20 ms for up to 8 seconds. Exceptions from the condition
		// propagate to the test.
		long end = System.currentTimeMillis() + 8000;
		while (!cond.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	private void assertErr(SJdsRmiErrorInf err, int iFunc, int iModule, int iMsg) {
		// Joining the three codes into one string shows all of them at once when the assertion
		// fails.
		assertEquals(iFunc + "-" + iModule + "-" + iMsg, err.getFuncID() + "-" + err.getModuleID() + "-" + err.getMsgID());
	}

	@Test
	public void loginReachesLicenceCheckAndIsRefused() throws Exception {
		server = StorageRmiStandInServer.start(port, 7, 12345);
		SJdsRmiConnector con = new SJdsRmiConnector();
		assertFalse(loginUntilFirstFailure(con));
		// The error is function 201, module 1, with the server's refusal id. No RMI object or
		// check result is kept, but the key-value object is set.
		assertErr(con.getRmiErrInf(), 201, 1, StorageRmiStandInServer.ERR_MSG_LICENCE_REFUSED);
		assertNull(con.getRmiObject());
		assertNull(con.getCheckRet());
		assertNotNull(con.getRmiObjectKV());
	}

	@Test
	public void pollingBehindLicenceCheckUntilServerGoes() throws Exception {
		server = StorageRmiStandInServer.start(port, 7, 12345);
		// hand on what the login would have handed on
		mgr.getRmiConnector().setRmiObject(
				(RmiObj_Webcon) Naming.lookup("rmi://127.0.0.1:" + port + "/" + StorageRmiStandInServer.NAME_WEBCON));
		mgr.startPolling();
		waitFor(() -> mgr.getDKCDKUStatusInfo() != null);
		final DISKgetDKCDKUStatusInfo first = mgr.getDKCDKUStatusInfo();
		// Waiting for a different non-null object shows that polling repeats and replaces the
		// status info on each round.
		waitFor(() -> mgr.getDKCDKUStatusInfo() != first && mgr.getDKCDKUStatusInfo() != null);
		assertEquals(COMDITION_WAIT, mgr.getSupplierCondition());
		server.stop();
		server = null;
		// Once the server is gone, the poller returns the condition to RUN and clears both the RMI
		// object and the status info.
		waitFor(() -> mgr.getSupplierCondition() == COMDITION_RUN);
		assertNull(mgr.getRmiObject());
		assertNull(mgr.getDKCDKUStatusInfo());
	}

	@Test
	public void pollerStopRules() throws Exception {
		final int[] reply = { 0 };
		final int[] conditionDuringCall = { -1 };
		RmiObj_Webcon obj = (RmiObj_Webcon) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { RmiObj_Webcon.class }, (proxy, method, args) -> {
					conditionDuringCall[0] = mgr.getSupplierCondition();
					throw new SANRmiException(20101, reply[0]);
				});
		// the RMI timeout (module 1, message 4011) stops polling: condition 1, clean-up
		reply[0] = ERR_MSG_RMI_TIMEOUT;
		mgr.setSupplierCondition(COMDITION_STOP);
		mgr.getRmiConnector().setRmiObject(obj);
		mgr.setDKCDKUStatusInfo(new DISKgetDKCDKUStatusInfo());
		mgr.startPolling();
		waitFor(() -> mgr.getRmiObject() == null);
		// During the call the condition was COMMU, although it had been set to STOP before polling
		// started.
		assertEquals(COMDITION_COMMU, conditionDuringCall[0]);
		assertEquals(COMDITION_RUN, mgr.getSupplierCondition());
		assertNull(mgr.getDKCDKUStatusInfo());

		// another server error: polling goes on, condition 2, no status
		reply[0] = 9;
		// The object is handed on again because the timeout phase cleared it.
		mgr.getRmiConnector().setRmiObject(obj);
		mgr.setDKCDKUStatusInfo(new DISKgetDKCDKUStatusInfo());
		mgr.startPolling();
		waitFor(() -> mgr.getSupplierCondition() == COMDITION_WAIT);
		assertNull(mgr.getDKCDKUStatusInfo());

		// a set request running: the poller leaves the condition alone
		mgr.setSupplierCondition(COMDITION_NOT_COMMU);
		mgr.setNowRunning(true);
		// Resetting the marker makes the wait below see only a call made after
		// setNowRunning(true).
		conditionDuringCall[0] = -1;
		waitFor(() -> conditionDuringCall[0] != -1);
		// The extra 100 ms lets the poller finish handling that call before the condition is read.
		Thread.sleep(100);
		assertEquals(COMDITION_NOT_COMMU, mgr.getSupplierCondition());
		mgr.setNowRunning(false);

		// finish ends it without the clean-up
		mgr.finish();
		assertEquals(COMDITION_FINISH, mgr.getSupplierCondition());
		// Finish keeps the RMI object, while the timeout path clears it.
		assertSame(obj, mgr.getRmiObject());
	}

	@Test
	public void connectorErrorMapping() throws Exception {
		// no server
		SJdsRmiConnector con = new SJdsRmiConnector();
		assertFalse(loginUntilFirstFailure(con));
		// With nothing listening on the port, login fails as 201-23-107015.
		assertErr(con.getRmiErrInf(), 201, 23, 107015);

		// no SN base folder set
		System.clearProperty(SJcEnvUty.KEY_SN_ROOT_PATH);
		con = new SJdsRmiConnector();
		assertFalse(loginUntilFirstFailure(con));
		assertErr(con.getRmiErrInf(), 201, 23, 107015);
		// Here, with the SN root property cleared, makeLookupPath turns "abc" into "abc--".
		assertEquals("abc--", con.makeLookupPath("abc"));
	}
}
