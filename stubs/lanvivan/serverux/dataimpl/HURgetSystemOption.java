/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's UR system option.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The UR system options.
 */
public class HURgetSystemOption implements Serializable {

	private static final long serialVersionUID = 1L;

	/** report SIM settings */
	public ArrayList<Integer> alReportSIM;

	public ArrayList<Integer> getReportSIM() {
		return alReportSIM;
	}
}
