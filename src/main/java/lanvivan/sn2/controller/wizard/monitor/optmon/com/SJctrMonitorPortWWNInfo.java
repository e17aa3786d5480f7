package lanvivan.sn2.controller.wizard.monitor.optmon.com;

import lanvivan.sn2.model.data.device.SJmoPortDetail;
import lanvivan.sn2.model.data.lu.SJmoWwn;

/**
 * One (WWN, port) pair of a monitor configuration.
 */
public class SJctrMonitorPortWWNInfo {

	/** WWN */
	private final SJmoWwn wwn;

	/** port */
	private final SJmoPortDetail portDetail;

	/**
	 * @param wwn WWN
	 * @param portDetail port
	 */
	public SJctrMonitorPortWWNInfo(final SJmoWwn wwn, final SJmoPortDetail portDetail) {
		this.wwn = wwn;
		this.portDetail = portDetail;
	}

	/**
	 * @return WWN
	 */
	public SJmoWwn getWwn() {
		return wwn;
	}

	/**
	 * @return port
	 */
	public SJmoPortDetail getPortDetail() {
		return portDetail;
	}
}
