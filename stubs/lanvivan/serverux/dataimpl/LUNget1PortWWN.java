/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * WWNs of one port (monitored, logged in, or of host group nHostGroup), with their nicknames.
 */
public class LUNget1PortWWN implements Serializable {

	private static final long serialVersionUID = 1L;

	public int nPortIndex;
	public int nHostGroup;
	public long[] lWWN;
	public String[] strNickName;
}
