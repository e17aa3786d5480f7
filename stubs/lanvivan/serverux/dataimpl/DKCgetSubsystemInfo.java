/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * The subsystem reply: model id and serial number.
 */
public class DKCgetSubsystemInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public int nModel;
	public int nSerialNumber;
}
