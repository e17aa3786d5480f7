/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.data;

import java.io.Serializable;

import lanvivan.common.RCobj_interface_CheckRet;

/**
 * The licence check's grant, naming where the per-login remote object is bound.
 */
public class CheckRetEx implements RCobj_interface_CheckRet, Serializable {

	private static final long serialVersionUID = 1L;

	private String strLocalRegBindName;

	public String getStrLocalRegBindName() {
		return strLocalRegBindName;
	}
}
