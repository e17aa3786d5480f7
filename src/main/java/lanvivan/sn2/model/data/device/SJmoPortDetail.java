/*
 * Copies a port detail record's index and name into a model object whose fields cannot change.
 */
package lanvivan.sn2.model.data.device;

import lanvivan.serverux.dataimpl.PORTget1PortDetail;
import lanvivan.sn2.model.data.SJmoModelData_Base;
import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;

/**
 * Details of one port; the index is the port index.
 */
public class SJmoPortDetail extends SJmoModelData_Base implements SJmoDataIndex_IF {

	private final int iIndex;
	private final String strPortName;

	public SJmoPortDetail(PORTget1PortDetail rmi) {
		// The port index is also the object's index, which places it at its slot in an index-keyed
		// array.
		iIndex = rmi.nPortIndex;
		strPortName = rmi.strPortName;
	}

	public int getIndex() {
		return iIndex;
	}

	public String getStrPortName() {
		return strPortName;
	}
}
