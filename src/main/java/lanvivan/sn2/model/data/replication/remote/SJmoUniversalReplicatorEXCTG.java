package lanvivan.sn2.model.data.replication.remote;

import lanvivan.serverux.dataimpl.HURget1ECTGrp;
import lanvivan.sn2.model.data.SJmoModelData_Base;
import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;

/**
 * One extended consistency group; its index is the EXCTG ID (0-3).
 */
public class SJmoUniversalReplicatorEXCTG extends SJmoModelData_Base implements SJmoDataIndex_IF {

	private int iExCtgId;

	public SJmoUniversalReplicatorEXCTG(HURget1ECTGrp rmi) {
		this.iExCtgId = rmi.nECTGID;
	}

	public int getIndex() {
		return iExCtgId;
	}
}
