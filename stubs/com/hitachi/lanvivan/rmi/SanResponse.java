/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package com.hitachi.lanvivan.rmi;

import com.hitachi.lanvivan.data.SanData;

/**
 * The reply values of a request.
 */
public class SanResponse extends SanData {

	private static final long serialVersionUID = 1L;
}
