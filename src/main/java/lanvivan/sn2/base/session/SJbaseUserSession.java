/*
 * Stores one controller per application name for a user session; both accessors synchronize on the
 * session object, so map reads and writes from different threads never overlap.
 */
package lanvivan.sn2.base.session;

import java.util.HashMap;
import java.util.Map;

import lanvivan.sn2.base.session.inf.SJbaseUserSessionInterface;

/**
 * A user session, holding one controller per application name.
 */
public class SJbaseUserSession implements SJbaseUserSessionInterface {

	private final Map<String, Object> m_Controllers = new HashMap<String, Object>();

	public synchronized Object getUserController(String strAppSystemName) {
		return m_Controllers.get(strAppSystemName);
	}

	public synchronized void setUserController(String strAppSystemName, Object controller) {
		// Setting a name again replaces its controller; getUserController returns null for a name
		// never set.
		m_Controllers.put(strAppSystemName, controller);
	}
}
