/*
 * Runs the model manager's data agent against a storage server started from the sample
 * configuration before each test. Four port-WWN get kinds each give one result list, in the order
 * of the requests. A hand-built set request moves an address between CLPRs on the server. Failures
 * come out as RuntimeExceptions whose messages start with function-module-message codes. The last
 * case clears the supplier manager's RMI object and expects the connection error.
 */
package lanvivan.sn2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.dataimpl.PRMCLPRClass;
import lanvivan.serverux.dataimpl.PRMDiskAddress;
import lanvivan.serverux.dataimpl.PRMSLPRClass;
import lanvivan.serverux.dataimpl.PRMsetSendClass_IN;
import lanvivan.serverux.dataimpl.SetPRMClass;
import lanvivan.serverux.dataimpl.SetPRMSendClass;
import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.datasupplier.SJdsSupplierMgr;
import lanvivan.sn2.model.connector.SJmoGetDirect;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.kind.SJmoGetPPCALLPortWWNInfo;
import lanvivan.sn2.model.connector.kind.SJmoGetPortDetail;
import lanvivan.sn2.model.connector.kind.SJmoGetPortHostGroupInfo;
import lanvivan.sn2.model.connector.kind.SJmoGetPortWwnInfo;
import lanvivan.sn2.model.data.SJmoThroughRmiData;
import lanvivan.sn2.model.data.device.SJmoPortDetail;
import lanvivan.sn2.model.data.lu.SJmoPortHostGroupInfo;
import lanvivan.sn2.model.data.lu.SJmoPortWwnInfo;
import lanvivan.sn2.model.data.lu.SJmoWwn;
import lanvivan.sn2.model.data.monitor.SJmoPPCALLPortWWNInfo;
import standin.StorageRmiStandInServer;
import standin.StorageStandInHandOn;

public class SJmoGetAgentTest {

	/**
	 * The three WWNs differ only in their last digit. wwns() prints them in lowercase hex.
	 */
	private static final long WWN_A = 0x50000A1010000001L, WWN_B = 0x50000A1010000002L, WWN_C = 0x50000A1010000003L;

	/**
	 * Each test instance gets a new model manager and its agent.
	 */
	private final SJmoGetAgent agent = new SJmoModelMgr().getDataAgent();
	private StorageRmiStandInServer server;

	/** Starts the stand-in with the sample configuration and hands its object on, as login would have. */
	@Before
	public void setUp() throws Exception {
		server = StorageStandInHandOn.start("stubs/standin/storage-sample.conf");
	}

	@After
	public void tearDown() throws Exception {
		if (server != null) {
			StorageStandInHandOn.stop(server);
		}
	}

	private static List<SJmoGetDirect> directs(SJmoGetKind_IF... kinds) {
		List<SJmoGetDirect> list = new ArrayList<SJmoGetDirect>();
		for (SJmoGetKind_IF kind : kinds) {
			// Both other arguments are null, so each direct is just its kind.
			list.add(new SJmoGetDirect(kind, null, null));
		}
		return list;
	}

	/**
	 * Each entry is written as "hex/nickname" followed by a space, so the expected strings end
	 * with a space.
	 */
	private static String wwns(List<SJmoWwn> list) {
		StringBuilder sb = new StringBuilder();
		for (SJmoWwn wwn : list) {
			sb.append(Long.toHexString(wwn.getLWWN())).append('/').append(wwn.getStrWWNNickName()).append(' ');
		}
		return sb.toString();
	}

	@Test
	public void fourPortWwnKindsGiveOneListPerDirectInOrder() {
		List<SJmoGetDirect> listDirect = directs(new SJmoGetPPCALLPortWWNInfo(), new SJmoGetPortWwnInfo(),
				new SJmoGetPortHostGroupInfo(), new SJmoGetPortDetail());
		List<List<SJmoThroughRmiData>> result = agent.getDataInf(listDirect);
		// There is one result list for each direct, in the same order as listDirect.
		assertEquals(4, result.size());

		List<SJmoThroughRmiData> monitor = result.get(0);
		assertEquals(1, monitor.size());
		SJmoPPCALLPortWWNInfo mon0 = (SJmoPPCALLPortWWNInfo) monitor.get(0);
		assertEquals(0, mon0.getIndex());
		// The monitor data for port 0 holds WWN A and WWN C with their nicknames.
		assertEquals("50000a1010000001/hostA 50000a1010000003/hostC ", wwns(mon0.getWwns()));

		List<SJmoThroughRmiData> login = result.get(1);
		assertEquals(2, login.size());
		assertEquals(0, ((SJmoPortWwnInfo) login.get(0)).getIndex());
		assertEquals(WWN_A, ((SJmoPortWwnInfo) login.get(0)).getAlPortWwn().get(0).getLWWN());
		SJmoPortWwnInfo login1 = (SJmoPortWwnInfo) login.get(1);
		assertEquals(1, login1.getIndex());
		assertEquals(Arrays.asList(WWN_A, WWN_B), Arrays.asList(login1.getAlPortWwn().get(0).getLWWN(),
				login1.getAlPortWwn().get(1).getLWWN()));

		SJmoPortHostGroupInfo hg = (SJmoPortHostGroupInfo) result.get(2).get(0);
		assertEquals(1, result.get(2).size());
		assertEquals(1, hg.getIndex());
		assertEquals(1, hg.getAlPortHostGroup().size());
		// Port 1 has one host group, and it holds WWN C.
		assertEquals(WWN_C, hg.getAlPortHostGroup().get(0).getAlHostGroupWwn().get(0).getLWWN());

		List<SJmoThroughRmiData> ports = result.get(3);
		assertEquals(2, ports.size());
		assertEquals(1, ((SJmoPortDetail) ports.get(1)).getIndex());
		// The second port has index 1 and is named CL2-A.
		assertEquals("CL2-A", ((SJmoPortDetail) ports.get(1)).getStrPortName());

		// a caller may change what it got: the next call still gives the server's values, in new objects
		mon0.getWwns().get(0).setStrWWNNickName("changed");
		// Reusing the same listDirect after the change tests that the agent returns fresh data.
		SJmoPPCALLPortWWNInfo again = (SJmoPPCALLPortWWNInfo) agent.getDataInf(listDirect).get(0).get(0);
		assertNotSame(mon0, again);
		// The result is a new object with the old nickname, so the change made to mon0 did not
		// reach the server's data.
		assertEquals("hostA", again.getWwns().get(0).getStrWWNNickName());
	}

	@Test
	public void setDataInfSendsTheSetListToTheStorageSystem() {
		// Builds by hand a set request with command 2 and one SLPR holding CLPR2, capacity -1 and
		// address 1-3.
		PRMDiskAddress adr = new PRMDiskAddress();
		adr.setIFB4(1);
		adr.setIPG(3);
		PRMCLPRClass clpr = new PRMCLPRClass();
		clpr.nID = 2;
		clpr.strName = "CLPR2";
		clpr.nCacheCapacity = -1;
		clpr.prmDiskAddress = new PRMDiskAddress[] { adr };
		PRMSLPRClass slpr = new PRMSLPRClass();
		slpr.prmCLPRClass = new PRMCLPRClass[] { clpr };
		SetPRMClass setPrm = new SetPRMClass();
		setPrm.nCommand = 2;
		setPrm.objClass = slpr;
		PRMsetSendClass_IN in = new PRMsetSendClass_IN();
		in.setParam(new SetPRMSendClass(Collections.emptyList(), Collections.emptyList(), Arrays.asList(setPrm)));

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// The server prints its CLPRs to System.out, so output is captured around setDataInf and
		// restored in finally.
		System.setOut(new PrintStream(buf, true));
		try {
			agent.setDataInf(Arrays.asList(in));
		} finally {
			System.setOut(out);
		}
		// CLPR2 keeps cache 4096, so -1 leaves the capacity as it was. CLPR2 now holds 1-3 beside
		// 2-1, and CLPR1 lists no addresses, so 1-3 moved from CLPR1.
		assertTrue(buf.toString(), buf.toString().contains("CLPR1 cache 4096:, 2=CLPR2 cache 4096: 1-3 2-1}"));
		// The running flag is clear once setDataInf returns.
		assertFalse(SJdsSupplierMgr.getSupplierMgr().isNowRunning());
	}

	@Test
	public void errorsBecomeCodes() throws Exception {
		// a server error: its old code split into function and module
		try {
			agent.getDataInf(directs(new SJmoGetKind_IF() {
				public List<SJmoThroughRmiData> getData(RmiObj_Webcon rmiObj) throws SANRmiException {
					// The code 20523 becomes function 205 and module 23, followed by the message
					// 107001.
					throw new SANRmiException(20523, 107001);
				}
			}));
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("205-23-107001 getDataInf"));
		}
		// anything but a set request
		try {
			// A String in the list is not a set request, which gives 201-23-107000. The running
			// flag is clear afterwards as well.
			agent.setDataInf(Arrays.asList("x"));
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("201-23-107000 setDataInf"));
		}
		assertFalse(SJdsSupplierMgr.getSupplierMgr().isNowRunning());
		// the server is gone
		server.stop();
		// Setting server to null keeps tearDown from stopping it a second time.
		server = null;
		try {
			agent.getDataInf(directs(new SJmoGetPortDetail()));
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("201-23-107015 getDataInf"));
		}
		// no connection
		SJdsSupplierMgr.getSupplierMgr().getRmiConnector().setRmiObject(null);
		try {
			agent.setDataInf(new ArrayList<Object>());
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("201-23-107015 setDataInf"));
		}
	}
}
