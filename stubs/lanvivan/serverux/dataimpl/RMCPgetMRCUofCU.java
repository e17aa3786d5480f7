/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project: the model's MRCU list.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * MCU/RCU info of one CU.
 */
public class RMCPgetMRCUofCU implements Serializable {

	private static final long serialVersionUID = 1L;
}
