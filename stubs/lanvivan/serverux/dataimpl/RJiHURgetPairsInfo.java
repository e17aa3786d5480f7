/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's UR summary.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * The UR pair summary reply.
 */
public class RJiHURgetPairsInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
