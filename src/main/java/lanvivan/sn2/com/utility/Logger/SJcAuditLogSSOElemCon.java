package lanvivan.sn2.com.utility.Logger;

/**
 * Audit entry of a single sign-on: event, item, user, from, result, message.
 */
public class SJcAuditLogSSOElemCon {

	private final String[] values;

	private SJcAuditLogSSOElemCon(String[] values) {
		this.values = values;
	}

	public static SJcAuditLogSSOElemCon createSSOElemCon(String strEvent, String strItem2, String strUserName,
			String strFrom, String strResult, String strMsg) {
		return new SJcAuditLogSSOElemCon(new String[] { strEvent, strItem2, strUserName, strFrom, strResult, strMsg });
	}

	/**
	 * @return the six values, comma-separated; null is written as empty
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append(values[i] == null ? "" : values[i]);
		}
		return sb.toString();
	}
}
