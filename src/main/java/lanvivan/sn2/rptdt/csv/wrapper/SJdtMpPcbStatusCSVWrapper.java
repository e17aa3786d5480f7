package lanvivan.sn2.rptdt.csv.wrapper;

/**
 * MpPcbStatus.csv
 */
public class SJdtMpPcbStatusCSVWrapper extends SJdtCSVWrapperBase {

	/**
	 * @return true when any record belongs to module 1 (DKC1)
	 */
	public boolean existsModule1Data() {
		return !getMatchedAllRecord("1", "Module#").isEmpty();
	}
}
