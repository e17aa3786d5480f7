package lanvivan.sn2.model.data.replication.remote;

import lanvivan.serverux.dataimpl.RJiHURget1JNLG;
import lanvivan.sn2.model.data.SJmoModelData_Base;
import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;

/**
 * One UR journal group; its index is the journal group ID (0-255).
 */
public class SJmoUniversalReplicatorJnlGrp extends SJmoModelData_Base implements SJmoDataIndex_IF {

	private int iJnlGrpId;

	public SJmoUniversalReplicatorJnlGrp(RJiHURget1JNLG rmi) {
		this.iJnlGrpId = rmi.nJNLGID;
	}

	public int getIndex() {
		return iJnlGrpId;
	}
}
