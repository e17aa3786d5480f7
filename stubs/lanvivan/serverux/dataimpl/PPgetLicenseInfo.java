/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the licence state of one program product.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One program product installed on the storage system.
 */
public class PPgetLicenseInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public int nPPID;
}
