package lanvivan.sn2.controller.com.comparator;

import java.util.Comparator;

import lanvivan.sn2.controller.com.SJctrComUtility;
import lanvivan.sn2.controller.wizard.monitor.optmon.com.SJctrMonitorPortWWNInfo;

/**
 * Orders monitor (WWN, port) pairs by port index, then by WWN.
 */
public class SJctrMonPortWWNComparator implements Comparator<SJctrMonitorPortWWNInfo> {

	/**
	 * @param a first pair
	 * @param b second pair
	 * @return order by port index, then by WWN display text
	 */
	public int compare(final SJctrMonitorPortWWNInfo a, final SJctrMonitorPortWWNInfo b) {
		int iPortA = a.getPortDetail().getIndex();
		int iPortB = b.getPortDetail().getIndex();
		if (iPortA != iPortB) {
			return iPortA < iPortB ? -1 : 1;
		}
		return SJctrComUtility.toWWNDisplay(a.getWwn()).compareTo(SJctrComUtility.toWWNDisplay(b.getWwn()));
	}
}
