package lanvivan.sn2.model.data.replication.remote;

import lanvivan.serverux.dataimpl.RJiHURgetJNLG1Mirror;
import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * One mirror of a UR journal group.
 */
public class SJmoUniversalReplicatorJnlGrpMirror extends SJmoModelData_Base {

	public SJmoUniversalReplicatorJnlGrpMirror(RJiHURgetJNLG1Mirror rmi) {
	}
}
