package lanvivan.sn2.rptdt.csv.wrapper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * PdevInfo.csv
 */
public class SJdtPdevInfoCSVWrapper extends SJdtCSVWrapperBase {

	/**
	 * @return a new sorted map of the distinct "ECC Group" values (key = value), without
	 *         "Spare Drive", "Free Drive" and empty values
	 */
	public Map<String, String> getEccGroupWithoutSpareDriveValueSet() {
		Map<String, String> eccGroupMap = getAllRecordColumnValueSetMap("ECC Group");
		eccGroupMap.remove("Spare Drive");
		eccGroupMap.remove("Free Drive");
		return eccGroupMap;
	}

	/**
	 * @param eccGroupList ECC Groupのリスト
	 * @return distinct non-empty "DKB1" and "DKB2" values of the records in those groups
	 */
	public List<String> getDkaValueSet(List<String> eccGroupList) {
		Set<String> dkaSet = new LinkedHashSet<String>();
		for (String[] record : getCsvDataList()) {
			if (eccGroupList.contains(getValue(record, "ECC Group"))) {
				for (String dka : new String[] {getValue(record, "DKB1"), getValue(record, "DKB2")}) {
					if (StringUtils.isNotEmpty(dka)) {
						dkaSet.add(dka);
					}
				}
			}
		}
		return new ArrayList<String>(dkaSet);
	}
}
