package lanvivan.sn2.rptdt.csv.wrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * LdevInfo.csv
 */
public class SJdtLdevInfoCSVWrapper extends SJdtCSVWrapperBase {

	/**
	 * @param recordList LdevInfo.csvのレコード
	 * @param columnName 合計するカラム名
	 * @return the sum of the column as plain text; "0" for an empty list
	 */
	public String getSumSize(List<String[]> recordList, String columnName) {
		BigDecimal sum = BigDecimal.ZERO;
		for (String[] record : recordList) {
			sum = sum.add(new BigDecimal(getValue(record, columnName)));
		}
		return sum.toPlainString();
	}

	/**
	 * @param recordList LdevInfo.csvのレコード
	 * @return the records with no host path ("Number of Paths" empty or "0")
	 */
	public List<String[]> getUnallocatedRecordList(List<String[]> recordList) {
		List<String[]> resultList = new ArrayList<String[]>();
		for (String[] record : recordList) {
			String numberOfPaths = getValue(record, "Number of Paths");
			if (StringUtils.isEmpty(numberOfPaths) || numberOfPaths.equals("0")) {
				resultList.add(record);
			}
		}
		return resultList;
	}
}
