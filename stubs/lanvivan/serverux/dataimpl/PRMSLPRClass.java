/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One SLPR with its CLPRs, in a partition set command.
 */
public class PRMSLPRClass implements Serializable {

	private static final long serialVersionUID = 1L;

	public int nID;
	public String strName;
	public int nKeyFlag;
	public int nServerLoginLimit;
	public PRMCUAddress[] prmCUAddress;
	public PRMPortAddress[] prmPortAddress;
	public int[] nSSIDAddress;
	public PRMCLPRClass[] prmCLPRClass;
}
