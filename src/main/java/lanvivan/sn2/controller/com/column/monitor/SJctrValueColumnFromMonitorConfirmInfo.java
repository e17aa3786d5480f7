package lanvivan.sn2.controller.com.column.monitor;

import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.controller.wizard.monitor.optmon.com.SJctrOptionMonitorConfirmTableInfo;

/**
 * Column: value of the confirm line
 */
public class SJctrValueColumnFromMonitorConfirmInfo extends SJctrColumn {

	/**
	 * @param key column key
	 */
	public SJctrValueColumnFromMonitorConfirmInfo(final String key) {
		super(key);
	}

	/**
	 * @param rowData SJctrOptionMonitorConfirmTableInfo
	 * @return value of the confirm line
	 */
	@Override
	public Object getValue(final Object rowData) {
		return ((SJctrOptionMonitorConfirmTableInfo) rowData).getStrValue();
	}
}
