package lanvivan.sn2.com.utility.security.exception;

import lanvivan.sn2.com.SJcException;

/**
 * Parameter error of the security utility; the message is its id.
 */
public class SJcSecureUtyParameterException extends SJcException {

	private static final long serialVersionUID = 0L;

	public SJcSecureUtyParameterException(String strMsgID) {
		super(strMsgID);
	}
}
