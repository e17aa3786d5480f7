package lanvivan.sn2.controller.wizard.monitor.optmon.com;

import lanvivan.sn2.model.data.device.SJmoPortDetail;
import lanvivan.sn2.model.data.lu.SJmoWwn;

/**
 * One (WWN, port) pair with its monitoring text, status text and status value (0 normal, 1 error).
 */
public class SJctrMonitorPortWWNStatusMonInfo extends SJctrMonitorPortWWNInfo {

	/** monitoring text */
	private String strMonitoring;

	/** status text */
	private String strStatus;

	/** status value: 0 normal, 1 error */
	private int statusValue;

	/**
	 * @param wwn WWN
	 * @param portDetail port
	 * @param strMonitoring monitoring text
	 * @param strStatus status text
	 * @param statusValue status value: 0 normal, 1 error
	 */
	public SJctrMonitorPortWWNStatusMonInfo(final SJmoWwn wwn, final SJmoPortDetail portDetail,
			final String strMonitoring, final String strStatus, final int statusValue) {
		super(wwn, portDetail);
		this.strMonitoring = strMonitoring;
		this.strStatus = strStatus;
		this.statusValue = statusValue;
	}

	/**
	 * @return monitoring text
	 */
	public String getStrMonitoring() {
		return strMonitoring;
	}

	/**
	 * @param strMonitoring monitoring text
	 */
	public void setStrMonitoring(final String strMonitoring) {
		this.strMonitoring = strMonitoring;
	}

	/**
	 * @return status text
	 */
	public String getStrStatus() {
		return strStatus;
	}

	/**
	 * @param strStatus status text
	 */
	public void setStrStatus(final String strStatus) {
		this.strStatus = strStatus;
	}

	/**
	 * @return status value: 0 normal, 1 error
	 */
	public int getStrStatusValue() {
		return statusValue;
	}

	/**
	 * @param statusValue status value: 0 normal, 1 error
	 */
	public void setStrStatusValue(final int statusValue) {
		this.statusValue = statusValue;
	}
}
