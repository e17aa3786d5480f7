package lanvivan.sn2.controller.com.column;

import lanvivan.sn2.controller.com.SJctrComUtility;

/**
 * One table column: its label is the guidance text of its key, its cell is taken from the row.
 */
public abstract class SJctrColumn {

	/** column key */
	private final String strKey;

	/** column label */
	private String strLabel;

	/**
	 * @param key column key
	 */
	public SJctrColumn(final String key) {
		strKey = key;
	}

	/**
	 * @return column key
	 */
	public String getKey() {
		return strKey;
	}

	/**
	 * @return column label
	 */
	public String getLabel() {
		return strLabel;
	}

	/**
	 * @param label column label
	 */
	protected void setLabel(final String label) {
		strLabel = label;
	}

	/**
	 * Sets the label from the guidance under the column key.
	 *
	 * @param util common utility
	 */
	public void initGuidance(final SJctrComUtility util) {
		setLabel(util.getGuidance(getKey()));
	}

	/**
	 * @param rowData row object
	 * @return cell value
	 */
	public abstract Object getValue(Object rowData);
}
