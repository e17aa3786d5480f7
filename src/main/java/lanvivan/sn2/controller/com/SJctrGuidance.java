package lanvivan.sn2.controller.com;

/**
 * Reference to a guidance text: group and key, resolved by the screen's SJctrComUtility.
 */
public class SJctrGuidance {

	/** ガイダンスグループ */
	private final String strGroup;
	/** ガイダンスキー */
	private final String strKey;

	public SJctrGuidance(String strGroup, String strKey) {
		this.strGroup = strGroup;
		this.strKey = strKey;
	}

	public String getKey() {
		return strKey;
	}
}
