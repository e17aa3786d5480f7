/*
 * Exercises the static builders of SJmoRemoteReplicationUtility, which turn raw pair,
 * journal-group, consistency-group, MRCU and quorum records into model arrays and lists. Helper
 * factories pack test LDEV numbers into the record fields. Each test writes role bits into iRoles,
 * passes the records and pos to a builder, then walks the partner links in the returned
 * SJmoReplicationPairVolInfo objects. Bad input must surface as a RuntimeException whose message
 * starts with a fixed code, which assertModelError checks.
 */
package lanvivan.sn2.model.data.util;

import static lanvivan.sn2.model.data.util.SJmoRemoteReplicationUtility.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import lanvivan.serversx.data.RJiLDEVIndex;
import lanvivan.serverux.dataimpl.*;
import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;
import lanvivan.sn2.model.data.replication.SJmoReplicationPairVolInfo;
import lanvivan.sn2.model.data.replication.SJmoReplicationPairVolPosInfo;
import lanvivan.sn2.model.data.replication.remote.*;
import lanvivan.sn2.model.data.volume.SJmoLdevIndex;

public class SJmoRemoteReplicationUtilityTest {

	/**
	 * Role bits per LDEV index, with one slot for each of 0x20000 indexes. JUnit makes a new
	 * instance for every test, so each test starts with all roles zero. The tests write roles here
	 * after pos is built and expect the builders to see them through pos.
	 */
	private final int[] iRoles = new int[0x20000];
	private final SJmoReplicationPairVolPosInfo pos = new SJmoReplicationPairVolPosInfo(iRoles);

	/**
	 * Splits a packed LDEV number into LDKC (bits 16 and up), CU (bits 8 to 15) and LDEV (bits 0
	 * to 7), for both sides of the summary; for example 0x10102 gives LDKC 1, CU 1, LDEV 2.
	 */
	private static RMCPget1PairSummary tc(int iLdev, int iPairLdev, int iStatus) {
		RMCPget1PairSummary r = new RMCPget1PairSummary();
		r.PairStatus = iStatus;
		r.sLDKC = (short) (iLdev >> 16);
		r.sCU = (short) ((iLdev >> 8) & 0xFF);
		r.sLDEV = (short) (iLdev & 0xFF);
		r.sPairLDKC = (short) (iPairLdev >> 16);
		r.sPairCU = (short) ((iPairLdev >> 8) & 0xFF);
		r.sPairLDEV = (short) (iPairLdev & 0xFF);
		return r;
	}

	/**
	 * Unlike tc, the HA record takes the packed LDEV numbers whole, and the builder is expected to
	 * unpack them. The status is 1, which the builders keep; tests set it to 0 to have a record
	 * skipped.
	 */
	private static RJiHAget1PairSummary ha(int iLdev, int iPairLdev) {
		RJiHAget1PairSummary r = new RJiHAget1PairSummary();
		r.nPairStatus = 1;
		r.nLDEV = iLdev;
		r.nPairLDEV = iPairLdev;
		return r;
	}

	/** a UR pair; iPVol/iSVol are LDEV indexes with LDKC 0, used also as LU indexes */
	private static RJiHURget1PairInfo ur(int iKind, int iPVol, int iSVol, String strSN, int iModel) {
		// CU is everything above the low byte because LDKC is taken as 0, so 0x0101 gives CU 1 and
		// LDEV 1. The same number also serves as the LU index that isPairVolInfo matches on.
		RJiHURget1PairInfo r = new RJiHURget1PairInfo();
		r.nPairStatus = 1;
		r.nPairKind = iKind;
		r.sPVolCU = (short) (iPVol >> 8);
		r.sPVolLDEV = (short) (iPVol & 0xFF);
		r.nPVolLuIndex = iPVol;
		r.sSVolCU = (short) (iSVol >> 8);
		r.sSVolLDEV = (short) (iSVol & 0xFF);
		r.nSVolLuIndex = iSVol;
		r.strPairSN = strSN;
		r.nModelId = iModel;
		return r;
	}

	/**
	 * Collects getIndex of each element in list order, so a whole partner list can be compared
	 * with Arrays.equals.
	 */
	private static int[] indexes(ArrayList<? extends SJmoLdevIndex> al) {
		int[] ret = new int[al.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = al.get(i).getIndex();
		}
		return ret;
	}

	/**
	 * Passes only if r throws a RuntimeException whose message begins with the code and a space.
	 * fail() throws an AssertionError, which is not a RuntimeException, so a run that throws
	 * nothing is not swallowed by the catch.
	 */
	private static void assertModelError(Runnable r) {
		try {
			r.run();
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("201-23-107000 "));
		}
	}

	@Test
	public void trueCopyPairsByLdevLinkedByRole() {
		// Role 0x1 on 0x10102 makes it the side that gets its partner as an S-vol; role 0x40 on
		// 0x0105 makes it the side that gets its partner as a P-vol.
		iRoles[0x10102] = 0x1;
		iRoles[0x0105] = 0x40;
		// The null entry is skipped. The result is as long as the role array and is indexed by the
		// packed LDEV number of each record's own side.
		SJmoDataIndex_IF[] ret = makeTrueCopyPairVolInfoList(new RMCPget1PairSummary[] { tc(0x10102, 0x0304, 1),
				null, tc(0x0105, 0x0009, 1), tc(0x0106, 0x0007, 0), tc(0x0107, 0x0008, 1) }, pos);
		assertEquals(0x20000, ret.length);
		SJmoReplicationPairVolInfo pri = (SJmoReplicationPairVolInfo) ret[0x10102];
		SJmoLdevIndex partner = pri.getAlSVolIndex().get(0);
		assertTrue(partner instanceof SJmoTrueCopyPairVolInfo);
		assertEquals(0x0304, partner.getIndex());
		// The link runs both ways: the partner object built for 0x0304 lists the primary itself as
		// its P-vol.
		assertSame(pri, ((SJmoReplicationPairVolInfo) partner).getAlPVolIndex().get(0));
		SJmoReplicationPairVolInfo sec = (SJmoReplicationPairVolInfo) ret[0x0105];
		assertEquals(0x0009, sec.getAlPVolIndex().get(0).getIndex());
		assertTrue(sec.getAlSVolIndex().isEmpty());
		// status 0 skipped; no role bit: stored without a link
		assertNull(ret[0x0106]);
		SJmoReplicationPairVolInfo none = (SJmoReplicationPairVolInfo) ret[0x0107];
		assertTrue(none.getAlPVolIndex().isEmpty() && none.getAlSVolIndex().isEmpty());
	}

	@Test
	public void haPairsUnpackLdevNumbers() {
		// 0x4000000 on 0x10203 yields a P-vol with an S partner; 0x800 on 0x0001 yields an S-vol
		// with a P partner.
		iRoles[0x10203] = 0x4000000;
		iRoles[0x0001] = 0x800;
		RJiHAget1PairSummary off = ha(0x0002, 0x0003);
		off.nPairStatus = 0;
		SJmoDataIndex_IF[] ret = makeHAPairVolInfoList(
				new RJiHAget1PairSummary[] { ha(0x010203, 0x000102), null, ha(0x0001, 0x010000), off }, pos);
		SJmoReplicationPairVolInfo pri = (SJmoReplicationPairVolInfo) ret[0x10203];
		// The packed 0x010203 comes back as LDKC 1, CU 2, LDEV 3.
		assertEquals(1, pri.getSLdkc());
		assertEquals(2, pri.getSCu());
		assertEquals(3, pri.getSLdev());
		SJmoLdevIndex partner = pri.getAlSVolIndex().get(0);
		assertTrue(partner instanceof SJmoHAPairVolInfo);
		assertEquals(0x0102, partner.getIndex());
		assertSame(pri, ((SJmoReplicationPairVolInfo) partner).getAlPVolIndex().get(0));
		SJmoReplicationPairVolInfo sec = (SJmoReplicationPairVolInfo) ret[0x0001];
		// The partner number 0x010000 is kept whole as the partner's index.
		assertEquals(0x10000, sec.getAlPVolIndex().get(0).getIndex());
		// A record with status 0 leaves no entry.
		assertNull(ret[0x0002]);
	}

	@Test
	public void urPairsMergedPerVolumeAndSorted() {
		iRoles[0x0101] = 0x1000;
		iRoles[0x0202] = 0x40000;
		iRoles[0x0303] = 0x1;
		ArrayList<RJiHURget1PairInfo> in = new ArrayList<RJiHURget1PairInfo>();
		// Three pairs share P-vol 0x0101 and are listed out of order; two pairs of kind 1 share
		// S-vol 0x0202.
		in.add(ur(0, 0x0101, 0x0909, "1", 7));
		in.add(ur(0, 0x0101, 0x0505, "1", 7));
		in.add(ur(0, 0x0101, 0x0707, "1", 7));
		in.add(ur(1, 0x0404, 0x0202, "1", 7));
		in.add(ur(1, 0x0606, 0x0202, "1", 7));
		in.add(ur(0, 0x0303, 0x0808, "1", 7));
		RJiHURget1PairInfo off = ur(0, 0x0101, 0x0102, "1", 7);
		off.nPairStatus = 0;
		in.add(off);
		// Pairs for one volume are merged into one object whose partner list is sorted by index.
		// The status-0 pair from 0x0101 to 0x0102 must not add a fourth S-vol.
		SJmoDataIndex_IF[] ret = makePairsInfoList(in, pos);
		SJmoReplicationPairVolInfo pri = (SJmoReplicationPairVolInfo) ret[0x0101];
		assertTrue(Arrays.equals(new int[] { 0x0505, 0x0707, 0x0909 }, indexes(pri.getAlSVolIndex())));
		// Each merged S-vol object points back to the shared P-vol.
		assertEquals(0x0101, ((SJmoReplicationPairVolInfo) pri.getAlSVolIndex().get(0)).getAlPVolIndex().get(0).getIndex());
		SJmoReplicationPairVolInfo sec = (SJmoReplicationPairVolInfo) ret[0x0202];
		assertTrue(Arrays.equals(new int[] { 0x0404, 0x0606 }, indexes(sec.getAlPVolIndex())));
		// a volume whose role is not UR primary is not stored
		assertNull(ret[0x0303]);
		// A null list is a model error, not an empty result.
		assertModelError(new Runnable() {
			public void run() {
				makePairsInfoList(null, pos);
			}
		});
	}

	@Test
	public void isPairVolInfoNeedsLuSerialAndModel() {
		// The plain SJmoLdevIndex is not a UR pair object and must simply be passed over.
		ArrayList<SJmoLdevIndex> al = new ArrayList<SJmoLdevIndex>();
		al.add(new SJmoLdevIndex());
		al.add(new SJmoUniversalReplicatorPairVolInfo(ur(0, 0x0101, 0x0202, "100", 7)));
		al.add(new SJmoUniversalReplicatorPairVolInfo(ur(1, 0x0303, 0x0404, "200", 8)));
		// For the kind-0 pair the S-vol LU 0x0202 matches; for the kind-1 pair the P-vol LU 0x0303
		// matches.
		assertTrue(isPairVolInfo(al, new SJmoRemoteReplicationLuPath((short) 0, (short) 0, (short) 0, 0x0202), "100", 7));
		assertTrue(isPairVolInfo(al, new SJmoRemoteReplicationLuPath((short) 0, (short) 0, (short) 0, 0x0303), "200", 8));
		// The kind-0 pair's own P-vol does not match. Neither does the right LU with a wrong
		// serial or a wrong model.
		assertFalse(isPairVolInfo(al, new SJmoRemoteReplicationLuPath((short) 0, (short) 0, (short) 0, 0x0101), "100", 7));
		assertFalse(isPairVolInfo(al, new SJmoRemoteReplicationLuPath((short) 0, (short) 0, (short) 0, 0x0202), "200", 7));
		assertFalse(isPairVolInfo(al, new SJmoRemoteReplicationLuPath((short) 0, (short) 0, (short) 0, 0x0202), "100", 8));
	}

	@Test
	public void replaceRemoteCopyPairVolinfoKeepsCounts() {
		// tcVol has one P-vol and urVol has two S-vols; other, a plain pair object, points at
		// tcVol.
		SJmoTrueCopyPairVolInfo tcVol = new SJmoTrueCopyPairVolInfo(tc(1, 2, 1));
		tcVol.setPVolIndex(new SJmoLdevIndex());
		SJmoUniversalReplicatorPairVolInfo urVol = new SJmoUniversalReplicatorPairVolInfo(ur(0, 1, 2, "1", 1));
		ArrayList<SJmoLdevIndex> alTwo = new ArrayList<SJmoLdevIndex>();
		alTwo.add(new SJmoLdevIndex());
		alTwo.add(new SJmoLdevIndex());
		urVol.setAlSVolIndex(alTwo);
		SJmoReplicationPairVolInfo other = new SJmoReplicationPairVolInfo();
		other.setPVolIndex(tcVol);
		ArrayList<SJmoLdevIndex> al = new ArrayList<SJmoLdevIndex>(Arrays.asList(tcVol, urVol, other));
		SJmoReplicationPairVolInfo target = new SJmoReplicationPairVolInfo();
		// Each link of the remote-copy objects in al is pointed at target, and the number of links
		// stays the same. other, of the base type, keeps its link to tcVol.
		replaceRemoteCopyPairVolinfo(target, al);
		assertEquals(Arrays.asList(target), tcVol.getAlPVolIndex());
		assertTrue(tcVol.getAlSVolIndex().isEmpty());
		assertEquals(Arrays.asList(target, target), urVol.getAlSVolIndex());
		assertSame(tcVol, other.getAlPVolIndex().get(0));
		// null arguments: nothing changes
		replaceRemoteCopyPairVolinfo(null, al);
		replaceRemoteCopyPairVolinfo(target, null);
		assertSame(target, tcVol.getAlPVolIndex().get(0));
	}

	@Test
	public void journalGroupsAndMirrors() {
		ArrayList<RJiHURget1JNLG> in = new ArrayList<RJiHURget1JNLG>();
		// IDs 255 and 3 are given out of order. The result is indexed by nJNLGID, so both ends of
		// the 256-slot array are hit and unused slots stay null.
		for (int iId : new int[] { 255, 3 }) {
			RJiHURget1JNLG j = new RJiHURget1JNLG();
			j.nJNLGID = iId;
			in.add(j);
		}
		SJmoDataIndex_IF[] ret = makeJnlGrp(in);
		assertEquals(256, ret.length);
		assertEquals(255, ret[255].getIndex());
		assertEquals(3, ret[3].getIndex());
		assertNull(ret[0]);
		final ArrayList<RJiHURgetJNLG1Mirror> mirrors = new ArrayList<RJiHURgetJNLG1Mirror>();
		// Four mirrors pass through. A list one short is a model error, and so is null.
		for (int i = 0; i < 4; i++) {
			mirrors.add(new RJiHURgetJNLG1Mirror());
		}
		assertEquals(4, makeJnlGrpMirror(mirrors).size());
		mirrors.remove(0);
		assertModelError(new Runnable() {
			public void run() {
				makeJnlGrpMirror(mirrors);
			}
		});
		assertModelError(new Runnable() {
			public void run() {
				makeJnlGrpMirror(null);
			}
		});
		assertModelError(new Runnable() {
			public void run() {
				makeJnlGrp(null);
			}
		});
	}

	@Test
	public void exctgsAndTheirJournalGroups() {
		HURgetECTGrps grps = new HURgetECTGrps();
		HURget1ECTGrp g = new HURget1ECTGrp();
		g.nECTGID = 2;
		grps.ectgInfo.add(g);
		// The array has four slots indexed by nECTGID, and only slot 2 is filled.
		SJmoDataIndex_IF[] ret = makeExCTGrp(grps);
		assertEquals(4, ret.length);
		assertEquals(2, ret[2].getIndex());
		assertNull(ret[0]);
		ArrayList<HURget1JNLGinECTG> in = new ArrayList<HURget1JNLGinECTG>();
		in.add(new HURget1JNLGinECTG());
		in.add(new HURget1JNLGinECTG());
		assertEquals(2, makeExCTGJnlGrp(in).size());
		assertModelError(new Runnable() {
			public void run() {
				makeExCTGrp(null);
			}
		});
		assertModelError(new Runnable() {
			public void run() {
				makeExCTGJnlGrp(null);
			}
		});
	}

	@Test
	public void systemOptionAndSummary() {
		final HURgetSystemOption opt = new HURgetSystemOption();
		// Two report-SIM values give an option object; a null list or a null option is a model
		// error.
		opt.alReportSIM = new ArrayList<Integer>(Arrays.asList(1, 0));
		assertTrue(makeSystemOptionInfo(opt) instanceof SJmoUniversalReplicatorSystemOptionInfo);
		opt.alReportSIM = null;
		assertModelError(new Runnable() {
			public void run() {
				makeSystemOptionInfo(opt);
			}
		});
		assertModelError(new Runnable() {
			public void run() {
				makeSystemOptionInfo(null);
			}
		});
		// makeURSummary, unlike the other builders, returns a summary even for null.
		assertTrue(makeURSummary(null) instanceof SJmoUniversalReplicatorSummary);
		assertTrue(makeURSummary(new RJiHURgetPairsInfo()) instanceof SJmoUniversalReplicatorSummary);
	}

	@Test
	public void mrcuPerCuAndQuorumDisksSorted() {
		// Each MRCU record lands in the slot of its position in the input, with that position as
		// its index. The null in position 1 leaves slot 1 empty in the 512-slot result.
		SJmoDataIndex_IF[] ret = makeMRCUofCUInfoList(new RMCPgetMRCUofCU[] { new RMCPgetMRCUofCU(), null,
				new RMCPgetMRCUofCU() });
		assertEquals(512, ret.length);
		assertEquals(0, ret[0].getIndex());
		assertNull(ret[1]);
		assertEquals(2, ret[2].getIndex());
		RMCPgetAllLockID all = new RMCPgetAllLockID();
		// Lock IDs 5, 1 and 3 are each followed by a null. The nulls are dropped, and the three
		// disks come back in ascending compareTo order.
		for (int iId : new int[] { 5, 1, 3 }) {
			RMCPget1LockID q = new RMCPget1LockID();
			q.nLockID = iId;
			all.lockIDInfoArray.add(q);
			all.lockIDInfoArray.add(null);
		}
		ArrayList<SJmoQuorumDiskInfo> alQuorum = makeQuorumDiskInfoList(all);
		assertEquals(3, alQuorum.size());
		assertTrue(alQuorum.get(0).compareTo(alQuorum.get(1)) < 0 && alQuorum.get(1).compareTo(alQuorum.get(2)) < 0);
	}

	@Test
	public void helpers() {
		// Journal-group IDs run from 0 to 255; mirror and EXCTG IDs run from 0 to 3.
		assertTrue(isValidJnlGrpId(0) && isValidJnlGrpId(255));
		assertFalse(isValidJnlGrpId(-1) || isValidJnlGrpId(256));
		assertTrue(isValidMirrorId(3) && isValidExCtgId(0));
		assertFalse(isValidMirrorId(4) || isValidExCtgId(-1) || isValidExCtgId(4));
		assertTrue(isURPVolPair(0x20000) && isURSVolPair(0x2000) && isURPair(0x2000) && isURMFPair(0x40000));
		assertFalse(isURPVolPair(0x2000) || isURSVolPair(0x1000) || isURPair(0x20000) || isURMFPair(0x1000));
		// The expected values show bits 0 and 10 moving up one place (0x401 to 0x802), bit 27
		// moving down one (0x8000000 to 0x4000000), and 0x1000 and 0x20000 mapping to nothing.
		assertEquals(0x802, iPairVolBitMap(0x401));
		assertEquals(0x4000042, iPairVolBitMap(0x8000021));
		assertEquals(0, iPairVolBitMap(0x1000 | 0x20000));
		RJiLDEVIndex[] in = new RJiLDEVIndex[6];
		for (int i = 0; i < in.length; i++) {
			in[i] = new RJiLDEVIndex();
		}
		// Takes count entries from the start index, here in[2], in[3] and in[4]. A negative start,
		// a zero count or a null array gives null.
		RJiLDEVIndex[] out = getLdevArrangement(in, 2, 3);
		assertEquals(3, out.length);
		assertSame(in[2], out[0]);
		assertSame(in[4], out[2]);
		assertNull(getLdevArrangement(in, -1, 3));
		assertNull(getLdevArrangement(in, 0, 0));
		assertNull(getLdevArrangement(null, 0, 1));
	}
}
