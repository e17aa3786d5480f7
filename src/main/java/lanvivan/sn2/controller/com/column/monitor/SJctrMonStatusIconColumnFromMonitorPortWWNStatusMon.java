package lanvivan.sn2.controller.com.column.monitor;

import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.controller.wizard.monitor.optmon.com.SJctrMonitorPortWWNStatusMonInfo;

/**
 * Column: status text of the monitored path; the screen picks its icon from the row's status value
 * (getStrStatusValue: 0 normal, 1 error).
 */
public class SJctrMonStatusIconColumnFromMonitorPortWWNStatusMon extends SJctrColumn {

	/**
	 * @param key column key
	 */
	public SJctrMonStatusIconColumnFromMonitorPortWWNStatusMon(final String key) {
		super(key);
	}

	/**
	 * @param rowData SJctrMonitorPortWWNStatusMonInfo
	 * @return status text of the monitored path
	 */
	@Override
	public Object getValue(final Object rowData) {
		return ((SJctrMonitorPortWWNStatusMonInfo) rowData).getStrStatus();
	}
}
