package lanvivan.sn2.model.data.lu;

import java.util.ArrayList;

import lanvivan.serverux.dataimpl.LUNget1PortWWN;
import lanvivan.sn2.model.data.SJmoModelData_Base;
import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;

/**
 * One port and the WWNs logged in on it; the index is the port index.
 */
public class SJmoPortWwnInfo extends SJmoModelData_Base implements SJmoDataIndex_IF {

	private final int iIndex;
	private final ArrayList<SJmoWwn> alPortWwn;

	public SJmoPortWwnInfo(LUNget1PortWWN rmi) {
		iIndex = rmi.nPortIndex;
		alPortWwn = SJmoWwn.makeWwnList(rmi);
	}

	public int getIndex() {
		return iIndex;
	}

	public ArrayList<SJmoWwn> getAlPortWwn() {
		return alPortWwn;
	}
}
