/*
 * Holds a 64-bit WWN, fixed after construction, and a nickname that can be changed. makeWwnList
 * builds these objects from a record's parallel arrays.
 */
package lanvivan.sn2.model.data.lu;

import java.util.ArrayList;

import lanvivan.serverux.dataimpl.LUNget1PortWWN;
import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * One WWN (64 bits) with its nickname.
 */
public class SJmoWwn extends SJmoModelData_Base {

	private final long lWWN;
	private String strWWNNickName;

	public SJmoWwn(long lWWN, String strWWNNickName) {
		this.lWWN = lWWN;
		this.strWWNNickName = strWWNNickName;
	}

	/**
	 * @return one new SJmoWwn per WWN of the record
	 */
	public static ArrayList<SJmoWwn> makeWwnList(LUNget1PortWWN rmi) {
		ArrayList<SJmoWwn> alWwn = new ArrayList<SJmoWwn>();
		// lWWN and strNickName are parallel arrays: entry i pairs lWWN[i] with strNickName[i]. The
		// loop runs over lWWN's length, so strNickName needs at least as many entries.
		for (int i = 0; i < rmi.lWWN.length; i++) {
			alWwn.add(new SJmoWwn(rmi.lWWN[i], rmi.strNickName[i]));
		}
		return alWwn;
	}

	public long getLWWN() {
		return lWWN;
	}

	public String getStrWWNNickName() {
		return strWWNNickName;
	}

	public void setStrWWNNickName(String strWWNNickName) {
		this.strWWNNickName = strWWNNickName;
	}
}
