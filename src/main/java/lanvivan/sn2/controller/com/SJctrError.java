package lanvivan.sn2.controller.com;

/**
 * Error of a screen: a (function, module, message) id triple whose text is in the common message
 * resource. Unchecked, so that it can end a step that declares no exceptions.
 */
public class SJctrError extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/** 機能ID */
	private final int iFunc;
	/** モジュールID */
	private final int iModule;
	/** メッセージID */
	private final int iErrorCode;

	public SJctrError(int iFunc, int iModule, int iErrorCode) {
		super(iFunc + "-" + iModule + "-" + iErrorCode);
		this.iFunc = iFunc;
		this.iModule = iModule;
		this.iErrorCode = iErrorCode;
	}

	public int getFuncID() {
		return iFunc;
	}

	public int getModuleID() {
		return iModule;
	}

	public int getErrorCode() {
		return iErrorCode;
	}
}
