package lanvivan.sn2.model;

/**
 * Manager of the model layer: holds the get agent.
 */
public class SJmoModelMgr {

	private final SJmoGetAgent getAgent = new SJmoGetAgent();

	public SJmoGetAgent getDataAgent() {
		return getAgent;
	}
}
