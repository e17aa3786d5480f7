package lanvivan.sn2.controller.wizard.monitor.optmon.com;

import java.util.List;

import lanvivan.sn2.model.data.device.SJmoPortDetail;

/**
 * Utilities of the option monitor.
 */
public class SJctrOptionMonitorUtility {

	/**
	 * Port usable for monitoring.
	 *
	 * @param portId port index
	 * @param portDetails ports of the storage system
	 * @return the port with that index, or null
	 */
	public static SJmoPortDetail getAvailableMonPort(final int portId, final List<SJmoPortDetail> portDetails) {
		for (SJmoPortDetail portDetail : portDetails) {
			if (portDetail.getIndex() == portId) {
				return portDetail;
			}
		}
		return null;
	}
}
