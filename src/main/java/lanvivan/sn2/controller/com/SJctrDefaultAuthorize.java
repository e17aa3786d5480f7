package lanvivan.sn2.controller.com;

/**
 * Decides whether the user may use a function: the role check and the licence (program product)
 * check must both pass. The screen enables or disables the function by isEnable().
 */
public abstract class SJctrDefaultAuthorize {

	/** 認可情報 */
	private SJctrAuthorizeContainer container = null;

	public void setContainer(SJctrAuthorizeContainer container) {
		this.container = container;
	}

	protected SJctrAuthorizeContainer getContainer() {
		return container;
	}

	/**
	 * @return true: both the role and the licence allow the function
	 */
	public boolean isEnable() {
		return isEnableRole() && isEnablePP();
	}

	/** 権限チェック */
	protected abstract boolean isEnableRole();

	/** ライセンスチェック */
	protected abstract boolean isEnablePP();
}
