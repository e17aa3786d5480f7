/*
 * Builds the sortable Arraygroup table, one row per ECC group, from four CSV wrappers fetched
 * through SJdtCSVWrapperManager. Fixed report settings, HTML file names and message keys are
 * returned by the overriding getters for the inherited table-report code. getTableDataList
 * collects group names from drive, external LUN and mainframe migration data. It fills each row's
 * drive columns from PdevInfo for internal groups, or with hyphens plus external or mainframe
 * details for other groups, then adds LDEV counts and capacities from LdevInfo. Column positions
 * come from the inherited headerMap, looked up by the names in HEADER_KEY_ARRAY.
 */
package lanvivan.sn2.rptdt.report.generator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lanvivan.sn2.rptdt.csv.SJdtCSVWrapperManager;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtELunInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtLdevInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtMfDMInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtPdevInfoCSVWrapper;
import lanvivan.sn2.rptdt.util.SJdtRPTDTUtils;

/**
 * Arraygroupのレポートを作成するクラス。
 *
 */
public class SJdtArraygroupReportGenerator extends SJdtTableReportGenerator {
    public static final String REPORT_NAME = "Arraygroup";
    public static final boolean IS_GRAPHIC_REPORT = false;
    public static final boolean USE_TABLE_SORT = true;
    public static final boolean USE_CONTENTS_FOOTER = false;
    
    /**
     * Each of these 18 keys is used as a headerMap lookup in getTableDataList, and both branches
     * there write all of them.
     */
    private static final String[] HEADER_KEY_ARRAY = {"pg", "module", "dka", "raidLevel", "resourceGroupName", "resourceGroupId", "emulationType", "numberOfLdevsTotal", "numberOfLdevsUnallocated", "totalLdevCapacity", "unallocatedLdevCapacity",
                                                      "driveTypeCode", "driveTypeRpm", "driveCapacity", "raidConcatenation0", "raidConcatenation1", "raidConcatenation2", "encryption"};
    /**
     * Row width comes from the inherited getColumnLengthForKeySort, given the 18 header keys.
     * Every row array is created at this length, and any slot that no key maps to stays null.
     */
    private static final int COLUMN_LENGTH = getColumnLengthForKeySort(HEADER_KEY_ARRAY.length);

    private static final String MENU_LINK_VIEW_KEY = "Common.menu.Arraygroup";
    private static final String EXPLANATION_KEY = "Common.explanation.Arraygroup";
    
    private static final String TABLE_HEADER_BASE_KEY = "Arraygroup.table.header";
    
    /**
     * The six file names share the _Arraygroup suffix, and each is returned unchanged by its
     * matching getter below.
     */
    public static final String REPORT_FRAMESET_HTML_FILE_NAME = "Arraygroup.html";
    public static final String MENU_FRAMESET_HTML_FILE_NAME = "menuFrameset_Arraygroup.html";
    public static final String MENU_BODY_HTML_FILE_NAME = "menuBody_Arraygroup.html";
    public static final String CONTENTS_FRAMESET_HTML_FILE_NAME = "contentsFrameset_Arraygroup.html";
    public static final String CONTENTS_TITLE_HTML_FILE_NAME = "contentsTitle_Arraygroup.html";
    public static final String CONTENTS_BODY_HTML_FILE_NAME = "contentsBody_Arraygroup.html";
    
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
    public String[] getTableHeaderKeyArray() {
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
     * Always true for this report, the same as USE_TABLE_SORT.
     */
    @Override
    public boolean isEnableSortKey() {
        return true;
    }

    /**
     * Returns one String[] per distinct ECC group, in the key order of the merged group map. With
     * no groups the list is empty.
     */
    @Override
    public List<String[]> getTableDataList() {
        List<String[]> tableDataList = new ArrayList<String[]>();

        // Each wrapper is fetched by CSV file name and cast to its concrete type. A wrapper of any
        // other type fails here with ClassCastException.
        SJdtLdevInfoCSVWrapper ldevInfo = (SJdtLdevInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("LdevInfo.csv");
        SJdtPdevInfoCSVWrapper pdevInfo = (SJdtPdevInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("PdevInfo.csv");
        SJdtELunInfoCSVWrapper eLunInfo = (SJdtELunInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("ELunInfo.csv");
        SJdtMfDMInfoCSVWrapper mfDMInfo = (SJdtMfDMInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("MfDMInfo.csv");
        
        // Group names are map keys, so a group reported by more than one source gives a single
        // row. putAll may overwrite values, but only the key set drives the loop.
        Map<String, String> eccGroupMap = pdevInfo.getEccGroupWithoutSpareDriveValueSet();
        eccGroupMap.putAll(eLunInfo.getAllRecordColumnValueSetMap("ECC Group"));
        eccGroupMap.putAll(mfDMInfo.getAllRecordColumnValueSetMap("Migration Volume Group"));
        // Row order follows the merged map's key iteration order, and no sort is applied here.
        List<String> eccGroupList = new ArrayList<String>(eccGroupMap.keySet()); 
        
        // Both lookups are built once before the loop. ELunInfo maps a group to one record, while
        // LdevInfo maps a group to the list of all its records, since one group can hold many
        // LDEVs.
        Map<String, String[]> eLunInfoEccGroupMap = eLunInfo.getMatchedAllRecordMap("ECC Group");
        
        Map<String, List<String[]>> ldevInfoEccGroupMap = ldevInfo.getMatchedSameAllRecordMap("ECC Group");
        
        for (String eccGroup : eccGroupList) {
            // A new row is created on each pass, and headerMap turns each header key into its
            // column index.
            String[] oneRecord = new String[COLUMN_LENGTH];
            oneRecord[headerMap.get("pg")] = eccGroup;

            // The inherited isInternalGroup picks the branch. Internal groups read drive details
            // from PdevInfo, while all other groups get "-" in most columns apart from the
            // resource group and drive type code.
            if (isInternalGroup(eccGroup)) {
                // The per-group columns below are all read from this single PdevInfo record that
                // matches the group.
                String[] pdevInfoRecord = pdevInfo.getMatchedOneRecord(eccGroup, "ECC Group");
                oneRecord[headerMap.get("module")] = pdevInfo.getValue(pdevInfoRecord, "Module#");
                
                // DKA values are collected over every record in the group and sorted ascending by
                // Collections.sort, so values B then A come out with A first, whatever the CSV
                // order. The list is then passed to getAddSeparatorStr with ";".
                List<String> allMachedEccGroupList = pdevInfo.getMatchedAllRecordColumnValue(eccGroup, "ECC Group", "ECC Group");
                List<String> dkaList = pdevInfo.getDkaValueSet(allMachedEccGroupList);
                Collections.sort(dkaList);
                String dka = SJdtRPTDTUtils.getAddSeparatorStr(dkaList, ";");
                oneRecord[headerMap.get("dka")] = dka;

                oneRecord[headerMap.get("raidLevel")] = pdevInfo.getValue(pdevInfoRecord, "RAID Level");

                oneRecord[headerMap.get("resourceGroupName")] = pdevInfo.getValue(pdevInfoRecord, "Resource Group Name (ECC Group)");
                oneRecord[headerMap.get("resourceGroupId")] = pdevInfo.getValue(pdevInfoRecord, "Resource Group ID (ECC Group)");
                oneRecord[headerMap.get("emulationType")] = pdevInfo.getValue(pdevInfoRecord, "Emulation Type");
                oneRecord[headerMap.get("driveTypeCode")] = pdevInfo.getValue(pdevInfoRecord, "Device Type-Code");
                
                // getDriveTypeRpm combines the type and the RPM into one cell.
                String deviceType = pdevInfo.getValue(pdevInfoRecord, "Device Type");
                String rpm = pdevInfo.getValue(pdevInfoRecord, "RPM");
                oneRecord[headerMap.get("driveTypeRpm")] = getDriveTypeRpm(deviceType, rpm);
                
                oneRecord[headerMap.get("driveCapacity")] = pdevInfo.getValue(pdevInfoRecord, "Device Capacity");
                
                oneRecord[headerMap.get("raidConcatenation0")] = changeHyphenDisplayStr(pdevInfo.getValue(pdevInfoRecord, "RAID Concatenation#0"));
                oneRecord[headerMap.get("raidConcatenation1")] = changeHyphenDisplayStr(pdevInfo.getValue(pdevInfoRecord, "RAID Concatenation#1"));
                oneRecord[headerMap.get("raidConcatenation2")] = changeHyphenDisplayStr(pdevInfo.getValue(pdevInfoRecord, "RAID Concatenation#2"));

                oneRecord[headerMap.get("encryption")] = pdevInfo.getValue(pdevInfoRecord, "Encryption");

            } else {
                // Non-internal groups take "-" for module, DKA, RAID level and emulation type
                // here, and for the drive columns after the inner branch.
                oneRecord[headerMap.get("module")] = "-";
                oneRecord[headerMap.get("dka")] = "-";
                oneRecord[headerMap.get("raidLevel")] = "-";
                oneRecord[headerMap.get("emulationType")] = "-";

                // indexOf equal to 0 tests that the name starts with "M". Such groups take their
                // resource group fields from MfDMInfo, looked up by the group as key.
                if (eccGroup.indexOf("M") == 0) {
                    // for MF ECC GROUP
                    oneRecord[headerMap.get("resourceGroupName")] = mfDMInfo.getKeyRecordColumnValue(eccGroup, "Resource Group Name (ECC Group)");
                    oneRecord[headerMap.get("resourceGroupId")] = mfDMInfo.getKeyRecordColumnValue(eccGroup, "Resource Group ID (ECC Group)");

                    oneRecord[headerMap.get("driveTypeCode")] = "-";

                } else {
                    // Groups that are neither internal nor "M" groups take their record from the
                    // ELunInfo map built before the loop.
                    String[] eLunInfoRecord = eLunInfoEccGroupMap.get(eccGroup);
                    oneRecord[headerMap.get("resourceGroupName")] = eLunInfo.getValue(eLunInfoRecord, "Resource Group Name (ECC Group)");
                    oneRecord[headerMap.get("resourceGroupId")] = eLunInfo.getValue(eLunInfoRecord, "Resource Group ID (ECC Group)");

                    // The drive type code for these groups is vendor, product name and serial
                    // number, in that order, passed to getAddSeparatorStr with ":".
                    List<String> driveTypeCodeList = new ArrayList<String>();
                    driveTypeCodeList.add(eLunInfo.getValue(eLunInfoRecord, "Vendor"));
                    driveTypeCodeList.add(eLunInfo.getValue(eLunInfoRecord, "Product Name"));
                    driveTypeCodeList.add(eLunInfo.getValue(eLunInfoRecord, "Serial Number#"));
                    String driveTypeCode = SJdtRPTDTUtils.getAddSeparatorStr(driveTypeCodeList, ":");
                    oneRecord[headerMap.get("driveTypeCode")] = driveTypeCode;
                }
                
                oneRecord[headerMap.get("driveTypeRpm")] = "-";
                oneRecord[headerMap.get("driveCapacity")] = "-";
                oneRecord[headerMap.get("raidConcatenation0")] = "-";
                oneRecord[headerMap.get("raidConcatenation1")] = "-";
                oneRecord[headerMap.get("raidConcatenation2")] = "-";
                oneRecord[headerMap.get("encryption")] = "-";
            }
            
            // A group with no LDEV records yet, e.g. a newly installed one, counts as an empty list.
            List<String[]> ldevInfoRecordList = ldevInfoEccGroupMap.get(eccGroup);
            if (ldevInfoRecordList == null) {
                ldevInfoRecordList = new ArrayList<String[]>();
            }
            // The total is the number of LDEV records for the group, so a group with none shows
            // "0".
            oneRecord[headerMap.get("numberOfLdevsTotal")] = String.valueOf(ldevInfoRecordList.size());
            
            // Capacity sums use the "Volume Size(MB)" column through getSumSize, which returns the
            // cell text directly.
            oneRecord[headerMap.get("totalLdevCapacity")] = ldevInfo.getSumSize(ldevInfoRecordList, "Volume Size(MB)");
            
            // The unallocated count and capacity repeat the same count and sum on the subset that
            // getUnallocatedRecordList selects from the group's records.
            List<String[]> ldevInfoUnallocatedRecordList = ldevInfo.getUnallocatedRecordList(ldevInfoRecordList);
            oneRecord[headerMap.get("numberOfLdevsUnallocated")] = String.valueOf(ldevInfoUnallocatedRecordList.size());
            
            oneRecord[headerMap.get("unallocatedLdevCapacity")] = ldevInfo.getSumSize(ldevInfoUnallocatedRecordList, "Volume Size(MB)");
            
            tableDataList.add(oneRecord);
        }
        
        return tableDataList;
    }
    
}
