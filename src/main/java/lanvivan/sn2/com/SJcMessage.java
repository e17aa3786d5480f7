/*
 * Holds the three parts of a message id and joins them with hyphens, the same form SJctrError
 * builds for its message.
 */
package lanvivan.sn2.com;

/**
 * Message id: function, module and message.
 */
public class SJcMessage {

	private final String strFuncID;
	private final String strModuleID;
	private final String strMsgID;

	public SJcMessage(String strFuncID, String strModuleID, String strMsgID) {
		this.strFuncID = strFuncID;
		this.strModuleID = strModuleID;
		this.strMsgID = strMsgID;
	}

	/**
	 * @return func-module-msg, e.g. 208-25-107003
	 */
	public String toString() {
		return strFuncID + "-" + strModuleID + "-" + strMsgID;
	}
}
