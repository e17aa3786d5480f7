package lanvivan.sn2.controller.com;

/**
 * System parameters of the user's session.
 */
public class SJctrSystemParamContainer {

	/** ローカルホストから操作中か */
	private final boolean bLocalHost;

	/**
	 * @param bLocalHost true when the client address is a loopback address
	 */
	public SJctrSystemParamContainer(boolean bLocalHost) {
		this.bLocalHost = bLocalHost;
	}

	public boolean isLocalHost() {
		return bLocalHost;
	}
}
