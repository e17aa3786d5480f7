package lanvivan.sn2.controller.com;

import lanvivan.sn2.model.connector.SJmoGetDirect;

/**
 * One queued fetch request of a table.
 */
public class SJctrGetDirectWrapper {

	/** fetch request */
	private final SJmoGetDirect direct;

	/**
	 * @param direct fetch request
	 */
	public SJctrGetDirectWrapper(final SJmoGetDirect direct) {
		this.direct = direct;
	}

	/**
	 * @return fetch request
	 */
	public SJmoGetDirect getDirect() {
		return direct;
	}
}
