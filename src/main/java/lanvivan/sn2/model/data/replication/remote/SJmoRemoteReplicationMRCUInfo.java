package lanvivan.sn2.model.data.replication.remote;

import lanvivan.serverux.dataimpl.RMCPgetMRCUofCU;
import lanvivan.sn2.model.data.SJmoModelData_Base;
import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;

/**
 * MCU/RCU info of one CU; its index is the CU slot (LDKC*256 + CU).
 */
public class SJmoRemoteReplicationMRCUInfo extends SJmoModelData_Base implements SJmoDataIndex_IF {

	private short sCu;

	public SJmoRemoteReplicationMRCUInfo(RMCPgetMRCUofCU rmi, int iCu) {
		this.sCu = (short) iCu;
	}

	public void setSCu(short sCu) {
		this.sCu = sCu;
	}

	public int getIndex() {
		return sCu;
	}
}
