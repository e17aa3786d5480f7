package lanvivan.sn2.rptdt.report.generator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.velocity.VelocityContext;

import lanvivan.sn2.rptdt.exception.SJdtRPTDTException;
import lanvivan.sn2.rptdt.report.SJdtReportGeneratorManager;

/**
 * Base of the table reports: one header row from the guidance, the rows from getTableDataList,
 * written as the contents body page and as a CSV file beside it.
 */
public abstract class SJdtTableReportGenerator extends SJdtReportGeneratorBase {

	/** テーブルのbodyのVMファイルパス */
	private static final String CONTENTS_BODY_VM_FILE_PATH = COMMON_VM_DIR + "contentsBody_table.vm";

	/** 表示しない値 */
	private static final String HYPHEN = "-";

	/** ソートキー(元の行順)の書式 */
	private static final String SORT_KEY_FORMAT = "%05d";

	/** ヘッダーキー → カラム位置 */
	protected Map<String, Integer> headerMap = new HashMap<String, Integer>();

	public SJdtTableReportGenerator() {
		String[] headerKeyArray = getTableHeaderKeyArray();
		for (int i = 0; i < headerKeyArray.length; i++) {
			headerMap.put(headerKeyArray[i], i);
		}
	}

	/**
	 * @param headerLength ヘッダー数
	 * @return the row length: one slot more than the headers, for the row's sort key
	 */
	protected static int getColumnLengthForKeySort(int headerLength) {
		return headerLength + 1;
	}

	public abstract String[] getTableHeaderKeyArray();

	public abstract String getTableHeaderBaseKey();

	public abstract List<String[]> getTableDataList();

	/**
	 * @return whether each row carries its original position as sort key
	 */
	public boolean isEnableSortKey() {
		return false;
	}

	/**
	 * @param value 値
	 * @return "-" for null or empty, otherwise the value
	 */
	protected String changeHyphenDisplayStr(String value) {
		return StringUtils.isEmpty(value) ? HYPHEN : value;
	}

	/**
	 * @param deviceType ドライブタイプ
	 * @param rpm 回転数
	 * @return "type/rpm", or the type alone when the drive has no RPM (empty or "-")
	 */
	protected String getDriveTypeRpm(String deviceType, String rpm) {
		if (StringUtils.isEmpty(rpm) || rpm.equals(HYPHEN)) {
			return deviceType;
		}
		return deviceType + "/" + rpm;
	}

	/**
	 * @param eccGroup ECC Group
	 * @return true for an internal group, which begins with a digit ("1-1"); external ("E1-1")
	 *         and migration ("M1-1") groups are not internal
	 */
	protected boolean isInternalGroup(String eccGroup) {
		return StringUtils.isNotEmpty(eccGroup) && Character.isDigit(eccGroup.charAt(0));
	}

	@Override
	public void generateContentsBody() throws SJdtRPTDTException {
		String[] headerKeyArray = getTableHeaderKeyArray();
		int columnCount = headerKeyArray.length;

		List<String> headerList = new ArrayList<String>();
		for (String headerKey : headerKeyArray) {
			headerList.add(SJdtReportGeneratorManager.getGuidanceValue(getTableHeaderBaseKey() + "." + headerKey));
		}

		List<String[]> tableDataList = getTableDataList();
		// The CSV file holds the header row and the rows without their sort key.
		List<String[]> csvDataList = new ArrayList<String[]>();
		csvDataList.add(headerList.toArray(new String[columnCount]));
		for (int i = 0; i < tableDataList.size(); i++) {
			String[] row = tableDataList.get(i);
			if (isEnableSortKey()) {
				row[columnCount] = String.format(SORT_KEY_FORMAT, i);
			}
			csvDataList.add(Arrays.copyOf(row, columnCount));
		}

		// VelocityContextに値を設定
		VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
		context.put("headerList", headerList);
		context.put("tableDataList", tableDataList);
		context.put("lastColumnIndex", columnCount - 1);
		context.put("sortKeyIndex", columnCount);
		context.put("enableSortKey", isEnableSortKey());
		context.put("useTableSort", useTableSort());

		// VMファイルから静的HTMLの生成
		SJdtReportGeneratorManager.generateFile(context, CONTENTS_BODY_VM_FILE_PATH, OUTPUT_HTML_DIR + getContentsBodyHtmlFileName());

		// テーブルデータのCSVファイル生成
		SJdtReportGeneratorManager.generateFile(csvDataList, OUTPUT_HTML_DIR + getReportName() + ".csv");
	}
}
