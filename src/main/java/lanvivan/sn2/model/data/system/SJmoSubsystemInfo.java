/*
 * Copies a subsystem report's model id and serial number into a model object whose fields cannot
 * change after construction.
 */
package lanvivan.sn2.model.data.system;

import lanvivan.serverux.dataimpl.DKCgetSubsystemInfo;
import lanvivan.sn2.model.data.SJmoModelData_Base;

/**
 * Subsystem information: model id and serial number.
 */
public class SJmoSubsystemInfo extends SJmoModelData_Base {

	private final int iModelId;
	private final String strSerialNumber;

	public SJmoSubsystemInfo(DKCgetSubsystemInfo rmi) {
		iModelId = rmi.nModel;
		// String.valueOf turns the serial into text once, so getSerialNumber needs no conversion.
		strSerialNumber = String.valueOf(rmi.nSerialNumber);
	}

	public int getModelId() {
		return iModelId;
	}

	public String getSerialNumber() {
		return strSerialNumber;
	}
}
