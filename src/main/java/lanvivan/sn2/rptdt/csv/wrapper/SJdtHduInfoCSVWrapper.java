package lanvivan.sn2.rptdt.csv.wrapper;

import java.util.List;

/**
 * HduInfo.csv
 */
public class SJdtHduInfoCSVWrapper extends SJdtCSVWrapperBase {

	/**
	 * @param hduInfoRecordList HduInfo.csvのレコード
	 * @return true when no record has "HDU Status" "Installed"; an empty list gives true
	 */
	public boolean isAllHduNotInstalled(List<String[]> hduInfoRecordList) {
		for (String[] hduInfoRecord : hduInfoRecordList) {
			if (getValue(hduInfoRecord, "HDU Status").equals("Installed")) {
				return false;
			}
		}
		return true;
	}
}
