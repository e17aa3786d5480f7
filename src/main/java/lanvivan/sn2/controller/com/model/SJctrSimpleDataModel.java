package lanvivan.sn2.controller.com.model;

import lanvivan.sn2.controller.com.data.SJctrDataObject;

/**
 * Data model of a screen area: a key/value store and an enabled flag.
 */
public class SJctrSimpleDataModel {

	/** data of the area */
	private final SJctrDataObject manageData = new SJctrDataObject();

	/** enabled */
	private boolean bEnable = true;

	/**
	 * @return data of the area
	 */
	public SJctrDataObject getManageData() {
		return manageData;
	}

	/**
	 * @param bEnable true: the area is enabled
	 */
	public void setEnable(final boolean bEnable) {
		this.bEnable = bEnable;
	}

	/**
	 * @return true when the area is enabled
	 */
	public boolean isEnable() {
		return bEnable;
	}
}
