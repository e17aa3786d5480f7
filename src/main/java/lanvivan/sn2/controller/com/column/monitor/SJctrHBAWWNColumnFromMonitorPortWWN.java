package lanvivan.sn2.controller.com.column.monitor;

import lanvivan.sn2.controller.com.SJctrComUtility;
import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.controller.wizard.monitor.optmon.com.SJctrMonitorPortWWNInfo;

/**
 * Column: HBA WWN of the (WWN, port) pair
 */
public class SJctrHBAWWNColumnFromMonitorPortWWN extends SJctrColumn {

	/**
	 * @param key column key
	 */
	public SJctrHBAWWNColumnFromMonitorPortWWN(final String key) {
		super(key);
	}

	/**
	 * @param rowData SJctrMonitorPortWWNInfo
	 * @return HBA WWN of the (WWN, port) pair
	 */
	@Override
	public Object getValue(final Object rowData) {
		return SJctrComUtility.toWWNDisplay(((SJctrMonitorPortWWNInfo) rowData).getWwn());
	}
}
