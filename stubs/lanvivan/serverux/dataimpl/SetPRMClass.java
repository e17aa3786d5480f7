/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One partition set command: nCommand 2 sets the SLPR in objClass (a PRMSLPRClass) with its CLPRs.
 */
public class SetPRMClass implements Serializable {

	private static final long serialVersionUID = 1L;

	public int nCommand;
	public Object objClass;
}
