/*
 * Holds the WWNs of one host group record, turned into SJmoWwn objects when the object is built.
 */
package lanvivan.sn2.model.data.lu;

import java.util.ArrayList;

import lanvivan.serverux.dataimpl.LUNget1PortWWN;
import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * One host group and the WWNs registered in it.
 */
public class SJmoHostGroupInfo extends SJmoModelData_Base {

	private final ArrayList<SJmoWwn> alHostGroupWwn;

	public SJmoHostGroupInfo(LUNget1PortWWN rmi) {
		// The list is built once, and the getter returns the stored list, so callers change it in
		// place.
		alHostGroupWwn = SJmoWwn.makeWwnList(rmi);
	}

	public ArrayList<SJmoWwn> getAlHostGroupWwn() {
		return alHostGroupWwn;
	}
}
