/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * The input of the server's partition set call.
 */
public class PRMsetSendClass_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	private SetPRMSendClass param;

	public void setParam(SetPRMSendClass param) {
		this.param = param;
	}

	public SetPRMSendClass getParam() {
		return param;
	}
}
