package lanvivan.sn2.model.data.replication.remote;

import java.util.ArrayList;

import lanvivan.serverux.dataimpl.HURgetSystemOption;
import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * The UR system options.
 */
public class SJmoUniversalReplicatorSystemOptionInfo extends SJmoModelData_Base {

	/** copy of the report SIM settings */
	private ArrayList<Integer> alReportSIM;

	public SJmoUniversalReplicatorSystemOptionInfo(HURgetSystemOption rmi) {
		this.alReportSIM = new ArrayList<Integer>(rmi.getReportSIM());
	}
}
