package lanvivan.sn2.rptdt.csv.wrapper;

/**
 * MfDMInfo.csv
 */
public class SJdtMfDMInfoCSVWrapper extends SJdtCSVWrapperBase {

	/**
	 * @param keyValue "Migration Volume Group"の値
	 * @param columnName 取得するカラム名
	 * @return the column of the first record of that group, or null when there is none
	 */
	public String getKeyRecordColumnValue(String keyValue, String columnName) {
		String[] record = getMatchedOneRecord(keyValue, "Migration Volume Group");
		return (record == null) ? null : getValue(record, columnName);
	}
}
