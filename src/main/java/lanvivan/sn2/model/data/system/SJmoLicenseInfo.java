package lanvivan.sn2.model.data.system;

import lanvivan.serverux.dataimpl.PPgetLicenseInfo;
import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * One program product installed on the storage system.
 */
public class SJmoLicenseInfo extends SJmoModelData_Base {

	private final int iPPID;

	public SJmoLicenseInfo(PPgetLicenseInfo rmi) {
		iPPID = rmi.nPPID;
	}

	public int getPPID() {
		return iPPID;
	}
}
