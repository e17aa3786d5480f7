package lanvivan.sn2.controller.com.column.monitor;

import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.controller.wizard.monitor.optmon.com.SJctrMonitorPortWWNInfo;

/**
 * Column: port name of the (WWN, port) pair
 */
public class SJctrPortIDColumnFromMonitorPortWWN extends SJctrColumn {

	/**
	 * @param key column key
	 */
	public SJctrPortIDColumnFromMonitorPortWWN(final String key) {
		super(key);
	}

	/**
	 * @param rowData SJctrMonitorPortWWNInfo
	 * @return port name of the (WWN, port) pair
	 */
	@Override
	public Object getValue(final Object rowData) {
		return ((SJctrMonitorPortWWNInfo) rowData).getPortDetail().getStrPortName();
	}
}
