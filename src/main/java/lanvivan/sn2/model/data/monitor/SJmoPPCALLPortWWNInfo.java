package lanvivan.sn2.model.data.monitor;

import java.util.List;

import lanvivan.serverux.dataimpl.LUNget1PortWWN;
import lanvivan.sn2.model.data.SJmoModelData_Base;
import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;
import lanvivan.sn2.model.data.lu.SJmoWwn;

/**
 * One port and the WWNs monitored on it; the index is the port index.
 */
public class SJmoPPCALLPortWWNInfo extends SJmoModelData_Base implements SJmoDataIndex_IF {

	private final int iIndex;
	private final List<SJmoWwn> wwns;

	public SJmoPPCALLPortWWNInfo(LUNget1PortWWN rmi) {
		iIndex = rmi.nPortIndex;
		wwns = SJmoWwn.makeWwnList(rmi);
	}

	public int getIndex() {
		return iIndex;
	}

	public List<SJmoWwn> getWwns() {
		return wwns;
	}
}
