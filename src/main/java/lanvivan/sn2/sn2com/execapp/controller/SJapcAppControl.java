package lanvivan.sn2.sn2com.execapp.controller;

import java.util.HashMap;
import java.util.Map;

import lanvivan.sn2.sn2com.execapp.SJappDefConst;

/**
 * The per-user application controller of the SVP applications.
 */
public class SJapcAppControl {

	/** the latest status reported per ticket */
	private final Map<String, String> m_TicketSts = new HashMap<String, String>();

	/**
	 * Records the status reported for the ticket.
	 * @param strTicketID チケットID
	 * @param strSts ステータス
	 * @return SVP_STS_NORMAL
	 */
	public String execLive(String strTicketID, String strSts) {
		synchronized (m_TicketSts) {
			m_TicketSts.put(strTicketID, strSts);
		}
		return SJappDefConst.SVP_STS_NORMAL;
	}
}
