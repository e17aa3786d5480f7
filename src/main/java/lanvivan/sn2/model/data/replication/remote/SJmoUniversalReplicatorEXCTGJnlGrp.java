package lanvivan.sn2.model.data.replication.remote;

import lanvivan.serverux.dataimpl.HURget1JNLGinECTG;
import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * One journal group attached to an extended consistency group.
 */
public class SJmoUniversalReplicatorEXCTGJnlGrp extends SJmoModelData_Base {

	public SJmoUniversalReplicatorEXCTGJnlGrp(HURget1JNLGinECTG rmi) {
	}
}
