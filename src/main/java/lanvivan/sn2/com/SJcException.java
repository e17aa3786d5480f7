package lanvivan.sn2.com;

/**
 * Checked exception of the common layer; its message goes into the audit entry.
 */
public class SJcException extends Exception {

	private static final long serialVersionUID = 0L;

	public SJcException(String strMsg) {
		super(strMsg);
	}

	public String getMsg() {
		return getMessage();
	}
}
