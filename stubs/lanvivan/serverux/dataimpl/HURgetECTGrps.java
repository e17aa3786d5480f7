/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's EXCTG array.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The extended consistency groups.
 */
public class HURgetECTGrps implements Serializable {

	private static final long serialVersionUID = 1L;

	/** HURget1ECTGrp elements */
	public ArrayList<Object> ectgInfo = new ArrayList<Object>();
}
