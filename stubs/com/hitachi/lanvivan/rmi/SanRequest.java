/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package com.hitachi.lanvivan.rmi;

import com.hitachi.lanvivan.data.SanData;

/**
 * A named request carrying values.
 */
public class SanRequest extends SanData {

	private static final long serialVersionUID = 1L;

	private final String strName;

	public SanRequest(String strName) {
		this.strName = strName;
	}

	public String getName() {
		return strName;
	}
}
