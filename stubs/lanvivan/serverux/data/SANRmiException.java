/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.data;

/**
 * A server error: nErrCode = function x 100 + module, nErrData = message.
 */
public class SANRmiException extends Exception {

	private static final long serialVersionUID = 1L;

	public int nErrCode;
	public int nErrData;

	public SANRmiException(int nErrCode, int nErrData) {
		super(nErrCode + "/" + nErrData);
		this.nErrCode = nErrCode;
		this.nErrData = nErrData;
	}
}
