package lanvivan.sn2.controller.com.column.monitor;

import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.controller.wizard.monitor.optmon.com.SJctrOptionMonitorConfirmTableInfo;

/**
 * Column: item of the confirm line
 */
public class SJctrItemColumnFromMonitorConfirmInfo extends SJctrColumn {

	/**
	 * @param key column key
	 */
	public SJctrItemColumnFromMonitorConfirmInfo(final String key) {
		super(key);
	}

	/**
	 * @param rowData SJctrOptionMonitorConfirmTableInfo
	 * @return item of the confirm line
	 */
	@Override
	public Object getValue(final Object rowData) {
		return ((SJctrOptionMonitorConfirmTableInfo) rowData).getStrItem();
	}
}
