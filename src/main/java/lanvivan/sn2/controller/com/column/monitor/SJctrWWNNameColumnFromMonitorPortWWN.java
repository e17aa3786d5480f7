package lanvivan.sn2.controller.com.column.monitor;

import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.controller.wizard.monitor.optmon.com.SJctrMonitorPortWWNInfo;

/**
 * Column: WWN name (nickname) of the (WWN, port) pair
 */
public class SJctrWWNNameColumnFromMonitorPortWWN extends SJctrColumn {

	/**
	 * @param key column key
	 */
	public SJctrWWNNameColumnFromMonitorPortWWN(final String key) {
		super(key);
	}

	/**
	 * @param rowData SJctrMonitorPortWWNInfo
	 * @return WWN name (nickname) of the (WWN, port) pair
	 */
	@Override
	public Object getValue(final Object rowData) {
		return ((SJctrMonitorPortWWNInfo) rowData).getWwn().getStrWWNNickName();
	}
}
