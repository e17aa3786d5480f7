package lanvivan.sn2.base.session;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import lanvivan.sn2.base.session.inf.SJbaseUserSessionInterface;

/**
 * The user sessions by global session ID. An ID is 16 random bytes in hex, so it cannot be
 * guessed.
 */
public class SJbaseUserSessionManager {

	private final Map<String, SJbaseUserSessionInterface> m_Sessions = new HashMap<String, SJbaseUserSessionInterface>();

	private final SecureRandom m_Random = new SecureRandom();

	/**
	 * @return the session, or null when the ID is unknown
	 */
	public synchronized SJbaseUserSessionInterface getUserSession(String strGlobalSessionID) {
		return m_Sessions.get(strGlobalSessionID);
	}

	/**
	 * Registers the session under a new global session ID.
	 * @return the global session ID
	 */
	public synchronized String addUserSession(SJbaseUserSessionInterface session) {
		byte[] id = new byte[16];
		m_Random.nextBytes(id);
		StringBuilder sb = new StringBuilder();
		for (byte b : id) {
			sb.append(String.format("%02x", b & 0xff));
		}
		String strGlobalSessionID = sb.toString();
		m_Sessions.put(strGlobalSessionID, session);
		return strGlobalSessionID;
	}
}
