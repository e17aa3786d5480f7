/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's journal group array.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One journal group.
 */
public class RJiHURget1JNLG implements Serializable {

	private static final long serialVersionUID = 1L;

	/** journal group ID, 0-255 */
	public int nJNLGID;
}
