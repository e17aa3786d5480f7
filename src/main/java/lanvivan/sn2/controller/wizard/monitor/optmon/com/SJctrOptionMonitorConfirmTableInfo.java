package lanvivan.sn2.controller.wizard.monitor.optmon.com;

/**
 * One item/value line of an option-monitor confirm screen.
 */
public class SJctrOptionMonitorConfirmTableInfo {

	/** item */
	private final String strItem;

	/** value */
	private final String strValue;

	/**
	 * @param strItem item
	 * @param strValue value
	 */
	public SJctrOptionMonitorConfirmTableInfo(final String strItem, final String strValue) {
		this.strItem = strItem;
		this.strValue = strValue;
	}

	/**
	 * @return item
	 */
	public String getStrItem() {
		return strItem;
	}

	/**
	 * @return value
	 */
	public String getStrValue() {
		return strValue;
	}
}
