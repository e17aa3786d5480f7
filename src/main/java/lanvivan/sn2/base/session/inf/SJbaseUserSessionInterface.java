package lanvivan.sn2.base.session.inf;

/**
 * A user session: the controllers of the user's applications.
 */
public interface SJbaseUserSessionInterface {

	/**
	 * @param strAppSystemName アプリケーション名
	 * @return the controller registered under the name, or null
	 */
	Object getUserController(String strAppSystemName);
}
