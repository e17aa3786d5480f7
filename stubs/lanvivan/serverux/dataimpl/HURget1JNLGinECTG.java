/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's EXCTG journal groups.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * One journal group attached to an extended consistency group.
 */
public class HURget1JNLGinECTG implements Serializable {

	private static final long serialVersionUID = 1L;
}
