/*
 * Builds the rows of a non-graphic, sortable table report named "Physicaldevice" from the records
 * of PdevInfo.csv. The constant getters supply the base generator with the report name, the
 * resource keys, the output HTML file names and the header key order. getTableDataList asks
 * SJdtCSVWrapperManager for the PdevInfo.csv wrapper and turns each CSV record into one row array.
 * It places each value at the column index that the inherited headerMap gives for its header key,
 * and passes some values through changeHyphenDisplayStr first.
 */
package lanvivan.sn2.rptdt.report.generator;

import java.util.ArrayList;
import java.util.List;

import lanvivan.sn2.rptdt.csv.SJdtCSVWrapperManager;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtPdevInfoCSVWrapper;

public class SJdtPhysicaldeviceReportGenerator extends SJdtTableReportGenerator {

	private static final String REPORT_NAME = "Physicaldevice";
	
	//Graphic と Table どっちを選択するか？
	private static final boolean IS_GRAPHIC_REPORT = false;
	
	private static final boolean USE_TABLE_SORT = true;
	
	private static final boolean USE_CONTENTS_FOOTER = false;
	
	/**
	 * Gives the table's column order. The same strings are used as headerMap lookups in
	 * getTableDataList, so a key renamed or added here must be renamed or added there too. A key
	 * missing from headerMap unboxes a null index and throws a NullPointerException.
	 */
	private static final String[] HEADER_KEY_ARRAY = {
		"location",
		"cr",
		"pg",
		"emulationType",
		"driveType",
		"rpm",
		"driveTypeCode",
		"driveSize",
		"driveCapacity",
		"driveVersion",
		"dkb1",
		"dkb2",
		"serialNumber",
		"raidLevel",
		"raidConcatenation0",
		"raidConcatenation1",
		"raidConcatenation2",
		"resourceGroupName",
		"resourceGroupId",
		"encryption"
	};
	/**
	 * Row width comes from the base helper applied to the 20 header keys rather than from the
	 * literal count, so a row can hold more slots than headers. Every headerMap index must stay
	 * below this length, or the row assignments throw ArrayIndexOutOfBoundsException.
	 */
	private static final int COLUMN_LENGTH = getColumnLengthForKeySort(HEADER_KEY_ARRAY.length);
	
	
	private static final String MENU_LINK_VIEW_KEY = "Common.menu.Physicaldevice";
	private static final String EXPLANATION_KEY = "Common.explanation.Physicaldevice";
	private static final String TABLE_HEADER_BASE_KEY = "Physicaldevice.table.header";
	
	private static final String REPORT_FRAMESET_HTML_FILE_NAME = "Physicaldevice.html";
	private static final String MENU_FRAMESET_HTML_FILE_NAME = "menuFrameset_Physicaldevice.html";
	private static final String MENU_BODY_HTML_FILE_NAME = "menuBody_Physicaldevice.html";
	private static final String CONTENTS_FRAMESET_HTML_FILE_NAME = "contentsFrameset_Physicaldevice.html";
	private static final String CONTENTS_TITLE_HTML_FILE_NAME = "contentsTitle_Physicaldevice.html";
	private static final String CONTENTS_BODY_HTML_FILE_NAME = "contentsBody_Physicaldevice.html";
	
	public SJdtPhysicaldeviceReportGenerator() {
	}
	
	@Override
	public String getReportName() {
		return REPORT_NAME;
	}

	@Override
	public boolean isGraphicReport() {
		return IS_GRAPHIC_REPORT;
	}
	
	@Override
	public boolean useTableSort() {
		return USE_TABLE_SORT;
	}
	
	@Override
	public boolean useContentsFooter() {
		return USE_CONTENTS_FOOTER;
	}
	
	@Override
	public String[] getTableHeaderKeyArray(){
		return HEADER_KEY_ARRAY;
	}

	@Override
	public String getMenuLinkViewKey() {
		return MENU_LINK_VIEW_KEY;
	}

	@Override
	public String getExplanationKey() {
		return EXPLANATION_KEY;
	}

	@Override
	public String getTableHeaderBaseKey() {
		return TABLE_HEADER_BASE_KEY;
	}

	@Override
	public String getReportFramesetHtmlFileName() {
		return REPORT_FRAMESET_HTML_FILE_NAME;
	}

	@Override
	public String getMenuFramesetHtmlFileName() {
		return MENU_FRAMESET_HTML_FILE_NAME;
	}

	@Override
	public String getMenuBodyHtmlFileName() {
		return MENU_BODY_HTML_FILE_NAME;
	}

	@Override
	public String getContentsFramesetHtmlFileName() {
		return CONTENTS_FRAMESET_HTML_FILE_NAME;
	}

	@Override
	public String getContentsTitleHtmlFileName() {
		return CONTENTS_TITLE_HTML_FILE_NAME;
	}

	@Override
	public String getContentsBodyHtmlFileName() {
		return CONTENTS_BODY_HTML_FILE_NAME;
	}

	/**
	 * Unlike the other getters, this returns a literal instead of a constant field.
	 */
	@Override
	public boolean isEnableSortKey() {
		return true;
	}
	
	@Override
	public List<String[]> getTableDataList(){
		List<String[]> tableDataList = new ArrayList<String[]>();
		
		// The cast assumes the manager registered a SJdtPdevInfoCSVWrapper under this file name;
		// any other wrapper type throws ClassCastException here.
		SJdtPdevInfoCSVWrapper pdevInfo = (SJdtPdevInfoCSVWrapper) SJdtCSVWrapperManager.getCsvWrapper("PdevInfo.csv");
		
		List<String[]> csvDataList = pdevInfo.getCsvDataList();
		
		// One row is built per CSV record, in CSV order. An empty CSV yields an empty list, not
		// null.
		for(String[] pdevInfoRecord : csvDataList){
			// Each record gets a fresh array, so slots that no header key maps to stay null.
			String[] oneRecord = new String[COLUMN_LENGTH];
			oneRecord[headerMap.get("location")] = pdevInfo.getValue(pdevInfoRecord, "PDEV Location");
			oneRecord[headerMap.get("cr")] = pdevInfo.getValue(pdevInfoRecord, "CR#");
			oneRecord[headerMap.get("pg")] = pdevInfo.getValue(pdevInfoRecord, "ECC Group");
			oneRecord[headerMap.get("emulationType")] = pdevInfo.getValue(pdevInfoRecord, "Emulation Type");
			oneRecord[headerMap.get("driveType")] = pdevInfo.getValue(pdevInfoRecord, "Device Type");
			// RPM, drive size and the three RAID concatenation fields go through
			// changeHyphenDisplayStr; the other columns are copied exactly as getValue returns
			// them.
			oneRecord[headerMap.get("rpm")] = changeHyphenDisplayStr(pdevInfo.getValue(pdevInfoRecord, "RPM"));
			oneRecord[headerMap.get("driveTypeCode")] = pdevInfo.getValue(pdevInfoRecord, "Device Type-Code");
			oneRecord[headerMap.get("driveSize")] = changeHyphenDisplayStr(pdevInfo.getValue(pdevInfoRecord, "Device Size"));
			oneRecord[headerMap.get("driveCapacity")] = pdevInfo.getValue(pdevInfoRecord, "Device Capacity");
			oneRecord[headerMap.get("driveVersion")] = pdevInfo.getValue(pdevInfoRecord, "Drive Version");
			oneRecord[headerMap.get("dkb1")] = pdevInfo.getValue(pdevInfoRecord, "DKB1");
			oneRecord[headerMap.get("dkb2")] = pdevInfo.getValue(pdevInfoRecord, "DKB2");
			oneRecord[headerMap.get("serialNumber")] = pdevInfo.getValue(pdevInfoRecord, "Serial Number#");
			oneRecord[headerMap.get("raidLevel")] = pdevInfo.getValue(pdevInfoRecord, "RAID Level");
			oneRecord[headerMap.get("raidConcatenation0")] = changeHyphenDisplayStr(pdevInfo.getValue(pdevInfoRecord, "RAID Concatenation#0"));
			oneRecord[headerMap.get("raidConcatenation1")] = changeHyphenDisplayStr(pdevInfo.getValue(pdevInfoRecord, "RAID Concatenation#1"));
			oneRecord[headerMap.get("raidConcatenation2")] = changeHyphenDisplayStr(pdevInfo.getValue(pdevInfoRecord, "RAID Concatenation#2"));
			oneRecord[headerMap.get("resourceGroupName")] = pdevInfo.getValue(pdevInfoRecord, "Resource Group Name (ECC Group)");
			oneRecord[headerMap.get("resourceGroupId")] = pdevInfo.getValue(pdevInfoRecord, "Resource Group ID (ECC Group)");
			oneRecord[headerMap.get("encryption")] = pdevInfo.getValue(pdevInfoRecord, "Encryption");
			tableDataList.add(oneRecord);
		}
		
		return tableDataList;
	}
	
}
