/*
 * Covers three parts of the CLPR migration. The action turns an apply list, a target list and the
 * current model into one set request and a lead time. Two table models list the parity groups and
 * virtual volumes that may move. The authorize object combines a role check with a licence check.
 * The action tests read the request back through its nested objects. The authorize test needs a
 * running storage server because the licence check asks it.
 */
package lanvivan.sn2.controller.wizard.vpm.migrateclprresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import lanvivan.serverux.dataimpl.PRMCLPRClass;
import lanvivan.serverux.dataimpl.PRMDiskAddress;
import lanvivan.serverux.dataimpl.PRMSLPRClass;
import lanvivan.serverux.dataimpl.PRMsetSendClass_IN;
import lanvivan.serverux.dataimpl.SetPRMClass;
import lanvivan.sn2.com.utility.account.SJcRoleResourceContainer;
import lanvivan.sn2.controller.com.SJctrAuthorizeContainer;
import lanvivan.sn2.controller.com.SJctrComUtility;
import lanvivan.sn2.controller.com.SJctrLicenseContainer;
import lanvivan.sn2.controller.com.SJctrSystemParamContainer;
import lanvivan.sn2.model.data.system.SJmoClprInfo;
import lanvivan.sn2.model.data.system.SJmoDiskAddress;
import lanvivan.sn2.model.data.volume.SJmoLdevDetail;
import lanvivan.sn2.model.data.volume.SJmoPgDetail;
import standin.StorageRmiStandInServer;
import standin.StorageStandInHandOn;

public class SJctrMigrateClprTest {

	/**
	 * Addresses are shown later as first-second, for example "1-3" from getIFB4 and getIPG.
	 */
	static final SJmoDiskAddress A11 = new SJmoDiskAddress(1, 1), A12 = new SJmoDiskAddress(1, 2),
			A13 = new SJmoDiskAddress(1, 3), A21 = new SJmoDiskAddress(2, 1);

	/**
	 * Each CLPR built here is named CLPR plus its id and has cache 4096, so the tests vary only
	 * ids and addresses.
	 */
	static SJmoClprInfo clpr(int iClpr, SJmoDiskAddress... adr) {
		return new SJmoClprInfo((short) iClpr, "CLPR" + iClpr, 4096, Arrays.asList(adr));
	}

	/**
	 * The apply list is copied into a modifiable ArrayList. The fixed current model is CLPR0 with
	 * 1-1 and 1-2, CLPR1 with 1-3, and CLPR2 with 2-1.
	 */
	static SJctrMigrateClprAC action(List<SJmoClprInfo> apply, List<SJmoClprInfo> target) {
		SJctrMigrateClprAC ac = new SJctrMigrateClprAC();
		ac.setApplyList(new ArrayList<SJmoClprInfo>(apply), target,
				Arrays.asList(clpr(0, A11, A12), clpr(1, A13), clpr(2, A21)));
		return ac;
	}

	/** Parity groups 1-1 and 2-1 move to CLPR 1: one SLPR 0 request, addresses for CLPR 1 only. */
	@Test
	public void migrateSetListAndLeadTime() {
		// Moves 1-1 out of CLPR0 and 2-1 out of CLPR2 into CLPR1, which is the only target. CLPR2
		// is listed first to show the output gets sorted.
		SJctrMigrateClprAC ac = action(Arrays.asList(clpr(2), clpr(0, A12), clpr(1, A11, A13, A21)),
				Arrays.asList(clpr(1, A11, A13, A21)));
		ArrayList<?> setList = ac.getSetList();
		assertEquals(1, setList.size());
		List<?> prmList = ((PRMsetSendClass_IN) setList.get(0)).getParam().getPrmList();
		assertEquals(1, prmList.size());
		SetPRMClass setPrm = (SetPRMClass) prmList.get(0);
		PRMSLPRClass slpr = (PRMSLPRClass) setPrm.objClass;
		// The request uses command 2 on SLPR 0.
		assertEquals(Arrays.asList(2, 0), Arrays.asList(setPrm.nCommand, slpr.nID));
		List<String> clprs = new ArrayList<String>();
		for (PRMCLPRClass c : slpr.prmCLPRClass) {
			String str = c.nID + " " + c.nCacheCapacity + " " + c.nDCRCapacity + " " + c.nDCRExtentLimit + ":";
			for (PRMDiskAddress adr : c.prmDiskAddress) {
				str += " " + adr.getIFB4() + "-" + adr.getIPG();
			}
			clprs.add(str);
		}
		// Every CLPR carries -1 for cache capacity, DCR capacity and DCR extent limit, and only
		// target CLPR 1 carries addresses. The CLPRs come out in id order 0, 1, 2 even though the
		// apply list starts with 2.
		assertEquals(Arrays.asList("0 -1 -1 -1:", "1 -1 -1 -1: 1-1 1-3 2-1", "2 -1 -1 -1:"), clprs);
		// CLPR1 gains 1-1 and 2-1 compared with the model, while 1-3 was already there. With 600
		// per added address on a base of 15, the lead time is 15 + 2 × 600 = 1215.
		assertEquals(15 + 2 * 600, ac.getLeadTime());
	}

	/** Lead time: nothing added gives 15; a target CLPR unknown to the model counts all its addresses. */
	@Test
	public void leadTimeRules() {
		// The apply list equals the model, so nothing is added and only the base of 15 remains.
		assertEquals(15, action(Arrays.asList(clpr(0, A11, A12), clpr(1, A13), clpr(2, A21)),
				Arrays.asList(clpr(1, A13))).getLeadTime());
		// CLPR3 is not in the model, so all three of its addresses count, while CLPR1's 1-3 adds
		// nothing. The lead time is 15 + 3 × 600 = 1815.
		assertEquals(15 + 3 * 600, action(Arrays.asList(clpr(0), clpr(1, A13), clpr(2), clpr(3, A11, A12, A21)),
				Arrays.asList(clpr(1, A13), clpr(3, A11, A12, A21))).getLeadTime());
	}

	/** The two tables of what can migrate: 6 and 8 columns, no rows before any are set, volume flags. */
	@Test
	public void migrateTables() {
		SJctrMigrateClprAvailablePgTableModel pg = new SJctrMigrateClprAvailablePgTableModel();
		pg.init(new SJctrComUtility(Locale.ENGLISH));
		// A refresh before any key list is set gives zero rows and does not fail.
		pg.refresh();
		assertEquals(0, pg.getRowCount());
		pg.setTableKeyList(Arrays.asList(new SJmoPgDetail(A13, (short) 1, "CLPR1", "RAID5(3D+1P)", "OPEN-A",
				2048L, "rg_default")));
		pg.refresh();
		List<Object> row = new ArrayList<Object>();
		for (int i = 0; i < pg.getColumnCount(); i++) {
			row.add(pg.getValueAt(0, i));
		}
		// The six columns are the address as "1-3", the CLPR as "id:name", the RAID level, the
		// emulation, the capacity as a Long, and the last string.
		assertEquals(Arrays.<Object>asList("1-3", "1:CLPR1", "RAID5(3D+1P)", "OPEN-A", 2048L, "rg_default"), row);
		// The column label comes from the English locale passed to init.
		assertEquals("Total Capacity", pg.getColumnLabel(4));

		SJctrMigrateClprAvailableVVolTableModel vvol = new SJctrMigrateClprAvailableVVolTableModel();
		vvol.init(new SJctrComUtility(Locale.ENGLISH));
		vvol.refresh();
		assertEquals(Arrays.asList(0, false, false),
				Arrays.asList(vvol.getRowCount(), vvol.isOpenVolumeFlg(), vvol.isMainframeVolumeFlg()));
		// One row has an open emulation and one has a 3390 emulation, so both flags turn on.
		vvol.setTableKeyList(Arrays.asList(ldev(0x0A, "OPEN-A"), ldev(0x0B, "3390-A")));
		vvol.refresh();
		row.clear();
		for (int i = 0; i < vvol.getColumnCount(); i++) {
			row.add(vvol.getValueAt(0, i));
		}
		// The LDEV id is formatted from the shorts 0, 1 and 0x0A as "00:01:0A". The CLPR is shown
		// as "id:name", as in the parity-group table.
		assertEquals(Arrays.<Object>asList("00:01:0A", "vol", "0:CLPR0", "RAID1", "OPEN-A", 100L, "Basic",
				"meta"), row);
		assertEquals(Arrays.asList(2, true, true),
				Arrays.asList(vvol.getRowCount(), vvol.isOpenVolumeFlg(), vvol.isMainframeVolumeFlg()));
		vvol.setTableKeyList(Arrays.asList(ldev(0x0C, "3390-A")));
		vvol.refresh();
		// With only a 3390-A row left, the open flag drops back to false, so each refresh
		// recomputes the flags instead of adding to them.
		assertEquals(Arrays.asList(false, true), Arrays.asList(vvol.isOpenVolumeFlg(), vvol.isMainframeVolumeFlg()));
	}

	/**
	 * Fixes every field except the LDEV number and the emulation, so rows differ only in those
	 * two.
	 */
	static SJmoLdevDetail ldev(int iLdev, String strEmu) {
		return new SJmoLdevDetail((short) 0, (short) 1, (short) iLdev, "vol", (short) 0, "CLPR0", "RAID1", strEmu,
				100L, "Basic", "meta");
	}

	/** Role: authorities 32 and 40 both; licence: the stand-in storage system refuses, so never enabled. */
	@Test
	public void authorizeRoleAndLicence() throws Exception {
		// The licence container asks the storage server, so the server must be up for this part.
		StorageRmiStandInServer server = StorageStandInHandOn.start("stubs/standin/storage-sample.conf");
		try {
			SJctrLicenseContainer licence = new SJctrLicenseContainer();
			List<Boolean> result = new ArrayList<Boolean>();
			// Four role sets, each tried with the local flag true and then false, give eight
			// results in this order.
			for (List<Integer> roles : Arrays.asList(Arrays.asList(32, 40, 7), Arrays.asList(32), Arrays.asList(40),
					Collections.<Integer>emptyList())) {
				for (boolean bLocal : new boolean[] { true, false }) {
					SJctrMigrateClprAuthorize auth = new SJctrMigrateClprAuthorize();
					auth.setContainer(new SJctrAuthorizeContainer(new SJcRoleResourceContainer(roles),
							new SJctrSystemParamContainer(bLocal), licence));
					result.add(auth.isEnableRole());
					// isEnablePP is false in all eight cases, and isEnable is false too, even
					// where the role check passes.
					assertFalse(auth.isEnablePP());
					assertFalse(auth.isEnable());
				}
			}
			// Only the set holding both 32 and 40 passes the role check, for either local flag. 32
			// alone, 40 alone or no roles never pass.
			assertEquals(Arrays.asList(true, true, false, false, false, false, false, false), result);
			assertFalse(licence.checkPP(SJctrLicenseContainer.PPID_PRM));
			assertFalse(licence.checkPP(SJctrLicenseContainer.PPID_SN));
		} finally {
			StorageStandInHandOn.stop(server);
		}
		// without the storage system's object no program product counts as installed
		assertFalse(new SJctrLicenseContainer().checkPP(SJctrLicenseContainer.PPID_PRM));
	}
}
