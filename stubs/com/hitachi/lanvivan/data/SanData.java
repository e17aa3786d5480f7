/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package com.hitachi.lanvivan.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A tree of named values, sent by value over RMI.
 */
public class SanData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, Object> values = new HashMap<String, Object>();

	/**
	 * @return a new empty child object stored under the name (replacing an earlier one)
	 */
	public SanData newObj(String strName) {
		SanData obj = new SanData();
		values.put(strName, obj);
		return obj;
	}

	public SanData getObj(String strName) {
		return (SanData) values.get(strName);
	}

	public void putString(String strKey, String strValue) {
		values.put(strKey, strValue);
	}

	public void putInt(String strKey, int iValue) {
		values.put(strKey, Integer.valueOf(iValue));
	}

	public String getString(String strKey) {
		return (String) values.get(strKey);
	}

	/**
	 * @return the value, or 0 when it is absent
	 */
	public int getInt(String strKey) {
		Integer value = (Integer) values.get(strKey);
		return (value == null) ? 0 : value.intValue();
	}
}
