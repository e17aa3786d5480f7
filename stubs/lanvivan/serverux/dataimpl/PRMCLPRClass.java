/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One CLPR in a partition set command; -1 in a capacity = unchanged.
 */
public class PRMCLPRClass implements Serializable {

	private static final long serialVersionUID = 1L;

	public int nID;
	public String strName;
	public int nSLPRID;
	public PRMDiskAddress[] prmDiskAddress;
	public int nCacheCapacity;
	public int nDCRCapacity;
	public int nDCRExtentLimit;
}
