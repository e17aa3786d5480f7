/*
 * Drives the edit-CLPR sub-wizard from start to finish. The window data controller starts the
 * wizard. The test then seeds the edit data controller's cache with base, changed and selected
 * CLPR lists, and confirm builds a set action from them. Finish sends that action to a storage
 * server started from the sample configuration, and the server's console output shows the CLPRs it
 * then holds. The second case calls confirm on a wizard that was never started and expects a coded
 * error and no confirm data.
 */
package lanvivan.sn2.controller.wizard.vpm.editclpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import lanvivan.serverux.dataimpl.PRMCLPRClass;
import lanvivan.serverux.dataimpl.PRMSLPRClass;
import lanvivan.serverux.dataimpl.PRMsetSendClass_IN;
import lanvivan.serverux.dataimpl.SetPRMClass;
import lanvivan.sn2.controller.com.SJctrError;
import lanvivan.sn2.controller.com.SJctrUserController;
import lanvivan.sn2.controller.com.SJctrVpmUtility;
import lanvivan.sn2.controller.wizard.base.SJctrWizardWindowDC;
import lanvivan.sn2.controller.wizard.vpm.com.SJctrSetClprAC;
import lanvivan.sn2.model.data.system.SJmoClprInfo;
import lanvivan.sn2.model.data.system.SJmoDiskAddress;
import standin.StorageRmiStandInServer;
import standin.StorageStandInHandOn;

public class SJctrEditClprSubWizardTest {

	/**
	 * Narrows the id to short. The varargs addresses become a fixed-size list, so a call with no
	 * addresses gives an empty list.
	 */
	static SJmoClprInfo clpr(int iClpr, String strName, int iCache, SJmoDiskAddress... adr) {
		return new SJmoClprInfo((short) iClpr, strName, iCache, Arrays.asList(adr));
	}

	/** the CLPRs of the set request: "id name cache" each */
	static List<String> clprsOf(List<?> setList) {
		// Expects the first set-list entry to be a set request whose first parameter wraps an
		// SLPR. Any other shape ends in a ClassCastException or IndexOutOfBoundsException.
		PRMSLPRClass slpr = (PRMSLPRClass) ((SetPRMClass) ((PRMsetSendClass_IN) setList.get(0)).getParam()
				.getPrmList().get(0)).objClass;
		List<String> list = new ArrayList<String>();
		for (PRMCLPRClass c : slpr.prmCLPRClass) {
			// The last field is the address count, not the addresses. For example, "1 DB 6144 0"
			// means id 1, name DB, capacity 6144 and no addresses.
			list.add(c.nID + " " + c.strName + " " + c.nCacheCapacity + " " + c.prmDiskAddress.length);
		}
		return list;
	}

	/** Edit CLPR from the wizard's start to the stand-in storage system, behind the licence check. */
	@Test
	public void editClprAppliedToStorage() throws Exception {
		SJctrUserController uc = new SJctrUserController();
		SJctrWizardWindowDC w = new SJctrWizardWindowDC(uc, new SJctrEditClprSubWizard());
		w.start();
		// The edit data controller is found through its display data, which the test can look up
		// only after start.
		SJctrEditClprDC dc = (SJctrEditClprDC) uc.getDataController(uc.getRelatedDispData(SJctrEditClprDC.class));
		dc.setCache(SJctrEditClprSubWizard.KEY_GET_BASE_CLPRINFO, Arrays.asList(clpr(0, "CLPR0", 8192),
				clpr(1, "CLPR1", 4096), clpr(2, "CLPR2", 4096)));
		dc.setCache(SJctrEditClprSubWizard.KEY_CLASS_DIFF_CLPR_INFO_LIST, Arrays.asList(clpr(0, "CLPR0", 6144)));
		dc.setCache(SJctrEditClprSubWizard.KEY_GET_SELECTED_CLPRINFO, Arrays.asList(clpr(1, "DB", 6144)));
		w.confirm();
		// The confirm data is read back as the set action that confirm built from the three cached
		// lists.
		SJctrSetClprAC ac = w.getConfirmData(uc.getRelatedDispData(SJctrEditClprConfirmDC.class));
		// apply list: default and edited CLPR in place, sorted; only the targets carry a capacity
		assertEquals(Arrays.asList("0 CLPR0 6144 0", "1 DB 6144 0", "2 CLPR2 -1 0"), clprsOf(ac.getSetList()));

		// Finish sends the set list to this server, so the server must be running before finish is
		// called.
		StorageRmiStandInServer server = StorageStandInHandOn.start("stubs/standin/storage-sample.conf");
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			// Autoflush pushes every println into buf before buf is read.
			System.setOut(new PrintStream(buf, true));
			assertEquals(15, w.finish());
		} finally {
			// Restoring System.out and stopping the server in finally means a failing finish
			// cannot leave the console redirected or the server running for later tests.
			System.setOut(out);
			StorageStandInHandOn.stop(server);
		}
		// CLPR2 was sent with capacity -1 and no addresses, yet it keeps 4096 and its group 2-1.
		// So -1 leaves a capacity as it was, and the server keeps each CLPR's addresses. The whole
		// output serves as the failure message.
		assertTrue(buf.toString(), buf.toString().contains("CLPRs now: {0=CLPR0 cache 6144: 1-1 1-2, 1=DB cache 6144: 1-3,"
				+ " 2=CLPR2 cache 4096: 2-1}"));
	}

	/** A missing data controller is an error, not a NullPointerException. */
	@Test
	public void missingDataControllerIsAnError() {
		SJctrUserController uc = new SJctrUserController();
		SJctrWizardWindowDC w = new SJctrWizardWindowDC(uc, new SJctrEditClprSubWizard());
		try {
			// With no start, no edit data controller exists, so confirm must throw.
			w.confirm();
			fail();
		} catch (SJctrError e) {
			// Comparing one list of the three codes shows all of them at once when the assertion
			// fails.
			assertEquals(Arrays.asList(SJctrVpmUtility.MSG_VPM_FUNC, 22, 107002),
					Arrays.asList(e.getFuncID(), e.getModuleID(), e.getErrorCode()));
		}
		// The failed confirm leaves nothing behind as confirm data.
		assertNull(w.getConfirmData(uc.getRelatedDispData(SJctrEditClprConfirmDC.class)));
	}
}
