/*
 * Mutable settings bean for one HTML report. It holds the output file name, the display name, the
 * generator object that builds the report, three layout switches and a menu link string. Object
 * fields start null and the switches start false, so anything never set reads back as null or
 * false. No setter checks its argument.
 */
package lanvivan.sn2.rptdt.report.generator;

/**
 * HTMLレポートのファイル名、レポート名、生成クラス等の設定を格納するクラス。
 *
 */
public class ReportInfo {
    private String reportFileName = null;
    private String reportName = null;
    /**
     * Typed as SJdtReportGeneratorBase, so any subclass instance can be stored here, and the bean
     * keeps only the reference.
     */
    private SJdtReportGeneratorBase reportGenerator = null;
    /**
     * These three booleans match by name the per-report switches that a generator such as
     * SJdtArraygroupReportGenerator returns from isGraphicReport, useTableSort and
     * useContentsFooter.
     */
    private boolean isGraphicReport = false;
    private boolean useTableSort = false;
    private boolean useContentsFooter = false;
    private String menuLinkStr = null;
    
    public String getReportFileName() {
        return reportFileName;
    }
    
    public void setReportFileName(String reportFileName) {
        this.reportFileName = reportFileName;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public SJdtReportGeneratorBase getReportGenerator() {
        return reportGenerator;
    }

    public void setReportGenerator(SJdtReportGeneratorBase reportGenerator) {
        this.reportGenerator = reportGenerator;
    }

    public boolean getIsGraphicReport() {
        return isGraphicReport;
    }

    public void setIsGraphicReport(boolean isGraphicReport) {
        this.isGraphicReport = isGraphicReport;
    }

    public boolean getUseContentsFooter() {
        return useContentsFooter;
    }

    public void setUseContentsFooter(boolean useContentsFooter) {
        this.useContentsFooter = useContentsFooter;
    }

    public boolean getUseTableSort() {
        return useTableSort;
    }

    public void setUseTableSort(boolean useTableSort) {
        this.useTableSort = useTableSort;
    }

    public String getMenuLinkStr() {
        return menuLinkStr;
    }

    public void setMenuLinkStr(String menuLinkStr) {
        this.menuLinkStr = menuLinkStr;
    }

}
