package lanvivan.sn2.model.data.replication.remote;

import lanvivan.serverux.dataimpl.RJiHURgetPairsInfo;
import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * The UR pair summary; the no-argument form stands for "no UR data".
 */
public class SJmoUniversalReplicatorSummary extends SJmoModelData_Base {

	public SJmoUniversalReplicatorSummary() {
	}

	public SJmoUniversalReplicatorSummary(RJiHURgetPairsInfo rmi) {
	}
}
