/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * The DKC/DKU status reply; its callers only hand it on.
 */
public class DISKgetDKCDKUStatusInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
