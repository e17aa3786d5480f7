/*
 * Checked exception that carries, besides an optional cause, an overall status, a per-report
 * status and the name of the report file that status belongs to. All three start null and are
 * filled by the constructors or the setters. getStatusInfo joins them into one line for logging or
 * output.
 */
package lanvivan.sn2.rptdt.exception;

public class SJdtRPTDTException extends Exception {

    private static final long serialVersionUID = 0L;

    private String allStatus = null;
    private String reportStatus = null;
    private String reportFileName = null;

    public SJdtRPTDTException() {
    }

    public SJdtRPTDTException(Throwable t) {
        super(t);
    }

    public SJdtRPTDTException(String allStatus) {
        this.allStatus = allStatus;
    }

    public SJdtRPTDTException(Throwable t, String allStatus) {
        super(t);
        this.allStatus = allStatus;
    }

    public SJdtRPTDTException(Throwable t, String allStatus, String reportFileName, String reportStatus) {
        super(t);
        this.allStatus = allStatus;
        this.reportFileName = reportFileName;
        this.reportStatus = reportStatus;
    }

    public String getAllStatus() {
        return allStatus;
    }

    public void setAllStatus(String allStatus) {
        this.allStatus = allStatus;
    }

    /**
     * Sets the file name and the status together, so the pair always describes the same report.
     */
    public void setReportStatus(String reportFileName, String reportStatus) {
        this.reportFileName = reportFileName;
        this.reportStatus = reportStatus;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public String getReportFileName() {
        return reportFileName;
    }

    /**
     * Renders each field in brackets and prints "null" for unset ones, e.g. allStatus=[E1],
     * reportStatus=[null], reportFileName=[null].
     */
    public String getStatusInfo() {

        StringBuilder sb = new StringBuilder();
        sb.append("allStatus=[");
        sb.append(allStatus);
        sb.append("]");
        sb.append(", ");
        sb.append("reportStatus=[");
        sb.append(reportStatus);
        sb.append("], ");
        sb.append("reportFileName=[");
        sb.append(reportFileName);
        sb.append("]");

        return sb.toString();
    }
}
