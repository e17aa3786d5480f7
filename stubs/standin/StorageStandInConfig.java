/*
 * Stand-in for the configuration the storage system's server keeps (outside code; not the real one).
 * Written for the model layer's calls on RmiObj_Webcon (StorageRmiStandInServer answers them from here).
 */
package standin;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import lanvivan.serverux.dataimpl.DKCgetSubsystemInfo;
import lanvivan.serverux.dataimpl.LUNget1PortWWN;
import lanvivan.serverux.dataimpl.PORTget1PortDetail;
import lanvivan.serverux.dataimpl.PRMCLPRClass;
import lanvivan.serverux.dataimpl.PRMDiskAddress;
import lanvivan.serverux.dataimpl.PRMSLPRClass;
import lanvivan.serverux.dataimpl.PRMsetSendClass_IN;
import lanvivan.serverux.dataimpl.SetPRMClass;

/**
 * The stand-in storage system's configuration, read from a text file of lines (# starts a comment):
 * <pre>
 * subsystem &lt;model&gt; &lt;serial number&gt;
 * port &lt;port index&gt; &lt;port name&gt;
 * monitor &lt;port index&gt; &lt;WWN, 16 hex digits&gt; [nickname]
 * login &lt;port index&gt; &lt;WWN&gt; [nickname]
 * hostgroup &lt;port index&gt; &lt;host group number&gt; &lt;WWN&gt; [nickname]
 * clpr &lt;CLPR number&gt; &lt;name&gt; &lt;cache capacity&gt; [&lt;FB4&gt;-&lt;PG&gt; ...]
 * </pre>
 */
public class StorageStandInConfig {

	/** partition set command: an SLPR with its CLPRs */
	public static final int PRM_COMMAND_SET_SLPR = 2;

	final int iModel;
	final int iSerialNo;
	private final Map<Integer, String> mapPort = new TreeMap<Integer, String>();
	private final Map<Long, List<String[]>> mapMonitor = new TreeMap<Long, List<String[]>>();
	private final Map<Long, List<String[]>> mapLogin = new TreeMap<Long, List<String[]>>();
	private final Map<Long, List<String[]>> mapHostGroup = new TreeMap<Long, List<String[]>>();
	private final Map<Integer, Clpr> mapClpr = new TreeMap<Integer, Clpr>();

	/**
	 * An empty configuration of the given storage system.
	 */
	public StorageStandInConfig(int iModel, int iSerialNo) {
		this.iModel = iModel;
		this.iSerialNo = iSerialNo;
	}

	/**
	 * Reads a configuration file.
	 */
	public static StorageStandInConfig read(String strFile) throws IOException {
		List<String[]> lines = new ArrayList<String[]>();
		String[] subsystem = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(strFile), "UTF-8"));
		try {
			for (String strLine = in.readLine(); strLine != null; strLine = in.readLine()) {
				strLine = strLine.replaceFirst("#.*", "").trim();
				if (strLine.length() == 0) {
					continue;
				}
				String[] item = strLine.split("\\s+");
				if (item[0].equals("subsystem")) {
					subsystem = item;
				} else {
					lines.add(item);
				}
			}
		} finally {
			in.close();
		}
		if (subsystem == null) {
			throw new IOException(strFile + ": no subsystem line");
		}
		StorageStandInConfig conf = new StorageStandInConfig(Integer.parseInt(subsystem[1]), Integer.parseInt(subsystem[2]));
		for (String[] item : lines) {
			conf.add(item);
		}
		return conf;
	}

	private void add(String[] item) throws IOException {
		String strKey = item[0];
		if (strKey.equals("port")) {
			mapPort.put(Integer.valueOf(item[1]), item[2]);
		} else if (strKey.equals("monitor")) {
			addWwn(mapMonitor, Long.parseLong(item[1]), item, 2);
		} else if (strKey.equals("login")) {
			addWwn(mapLogin, Long.parseLong(item[1]), item, 2);
		} else if (strKey.equals("hostgroup")) {
			addWwn(mapHostGroup, Long.parseLong(item[1]) << 16 | Long.parseLong(item[2]), item, 3);
		} else if (strKey.equals("clpr")) {
			Clpr clpr = new Clpr(item[2], Integer.parseInt(item[3]));
			for (int i = 4; i < item.length; i++) {
				String[] fb4Pg = item[i].split("-");
				clpr.diskAddress.add(Integer.parseInt(fb4Pg[0]) << 16 | Integer.parseInt(fb4Pg[1]));
			}
			mapClpr.put(Integer.valueOf(item[1]), clpr);
		} else {
			throw new IOException("unknown line: " + strKey);
		}
	}

	private static void addWwn(Map<Long, List<String[]>> map, long lKey, String[] item, int iWwn) {
		List<String[]> wwns = map.get(lKey);
		if (wwns == null) {
			wwns = new ArrayList<String[]>();
			map.put(lKey, wwns);
		}
		wwns.add(new String[] { item[iWwn], item.length > iWwn + 1 ? item[iWwn + 1] : "" });
	}

	public synchronized DKCgetSubsystemInfo getSubsystemInfo() {
		DKCgetSubsystemInfo rmi = new DKCgetSubsystemInfo();
		rmi.nModel = iModel;
		rmi.nSerialNumber = iSerialNo;
		return rmi;
	}

	public synchronized PORTget1PortDetail[] getPortDetail() {
		List<PORTget1PortDetail> list = new ArrayList<PORTget1PortDetail>();
		for (Map.Entry<Integer, String> port : mapPort.entrySet()) {
			PORTget1PortDetail rmi = new PORTget1PortDetail();
			rmi.nPortIndex = port.getKey();
			rmi.strPortName = port.getValue();
			list.add(rmi);
		}
		return list.toArray(new PORTget1PortDetail[list.size()]);
	}

	public synchronized LUNget1PortWWN[] getMonitorWWN() {
		return toRmi(mapMonitor, 0);
	}

	public synchronized LUNget1PortWWN[] getLoginWWN() {
		return toRmi(mapLogin, 0);
	}

	public synchronized LUNget1PortWWN[] getHostGroupWWN() {
		return toRmi(mapHostGroup, 16);
	}

	/**
	 * @param iPortShift bits of the key below the port index (the host group number)
	 */
	private static LUNget1PortWWN[] toRmi(Map<Long, List<String[]>> map, int iPortShift) {
		List<LUNget1PortWWN> list = new ArrayList<LUNget1PortWWN>();
		for (Map.Entry<Long, List<String[]>> rec : map.entrySet()) {
			LUNget1PortWWN rmi = new LUNget1PortWWN();
			rmi.nPortIndex = (int) (rec.getKey() >> iPortShift);
			rmi.nHostGroup = iPortShift == 0 ? 0 : (int) (rec.getKey() & 0xffff);
			List<String[]> wwns = rec.getValue();
			rmi.lWWN = new long[wwns.size()];
			rmi.strNickName = new String[wwns.size()];
			for (int i = 0; i < wwns.size(); i++) {
				rmi.lWWN[i] = Long.parseUnsignedLong(wwns.get(i)[0], 16);
				rmi.strNickName[i] = wwns.get(i)[1];
			}
			list.add(rmi);
		}
		return list.toArray(new LUNget1PortWWN[list.size()]);
	}

	/**
	 * Applies a partition set request: command 2 names CLPRs (created if new) with a new name, a
	 * cache capacity (-1 = unchanged) and disk addresses that move to that CLPR. Prints what it applied.
	 */
	public synchronized void setSendClass(PRMsetSendClass_IN in) {
		for (SetPRMClass setPrm : in.getParam().getPrmList()) {
			if (setPrm.nCommand != PRM_COMMAND_SET_SLPR) {
				System.out.println("set request: command " + setPrm.nCommand + " ignored");
				continue;
			}
			PRMSLPRClass prmSlpr = (PRMSLPRClass) setPrm.objClass;
			for (PRMCLPRClass prmClpr : prmSlpr.prmCLPRClass) {
				Clpr clpr = mapClpr.get(prmClpr.nID);
				if (clpr == null) {
					clpr = new Clpr(prmClpr.strName, 0);
					mapClpr.put(prmClpr.nID, clpr);
				}
				clpr.strName = prmClpr.strName;
				if (prmClpr.nCacheCapacity != -1) {
					clpr.iCacheCapacity = prmClpr.nCacheCapacity;
				}
				StringBuilder sbMoved = new StringBuilder();
				for (PRMDiskAddress prmAdr : prmClpr.prmDiskAddress) {
					Integer iAdr = prmAdr.getIFB4() << 16 | prmAdr.getIPG();
					for (Clpr other : mapClpr.values()) {
						other.diskAddress.remove(iAdr);
					}
					clpr.diskAddress.add(iAdr);
					sbMoved.append(' ').append(prmAdr.getIFB4()).append('-').append(prmAdr.getIPG());
				}
				System.out.println("set request applied: SLPR " + prmSlpr.nID + " CLPR " + prmClpr.nID + " "
						+ clpr.strName + " cache " + clpr.iCacheCapacity + " disk addresses added:" + sbMoved);
			}
		}
		System.out.println("CLPRs now: " + mapClpr);
	}

	/**
	 * One CLPR: name, cache capacity and disk addresses (FB4 << 16 | PG).
	 */
	static class Clpr {

		String strName;
		int iCacheCapacity;
		final TreeSet<Integer> diskAddress = new TreeSet<Integer>();

		Clpr(String strName, int iCacheCapacity) {
			this.strName = strName;
			this.iCacheCapacity = iCacheCapacity;
		}

		public String toString() {
			StringBuilder sb = new StringBuilder(strName).append(" cache ").append(iCacheCapacity).append(':');
			for (int iAdr : diskAddress) {
				sb.append(' ').append(iAdr >> 16).append('-').append(iAdr & 0xffff);
			}
			return sb.toString();
		}
	}
}
