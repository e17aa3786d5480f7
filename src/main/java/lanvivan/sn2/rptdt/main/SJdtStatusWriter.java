/*
 * Collects a status report made of one overall status line followed by one line per generated
 * report. The constructor writes a placeholder as the first line and sets the overall status to
 * SUCCESS. setAllStatus only records the value, and getStatusInfo later swaps it in for the
 * placeholder, so the overall status can still change after report lines are written.
 * getStatusInfo reads the underlying buffer directly, so the writer must be built around a
 * StringWriter.
 */
package lanvivan.sn2.rptdt.main;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class SJdtStatusWriter extends PrintWriter {

    /**
     * Written into the output only when getStatusInfo runs.
     */
    private String allStatus = null;

    private static final String REPLACE_ALL_STATUS = "$replaceStr";
    private static final String ALL_STATUS_FORMAT = "%s%n";
    private static final String REPORT_STATUS_FORMAT = "%-21s, %s%n";

    /**
     * Status codes; SUCCESS is the default overall status set by the constructor.
     */
    public static final String SUCCESS="20520-109001";
    public static final String ERROR_GENERATE_CONTINUE="20520-109002";
    public static final String ERROR_GENERATE_STOP="20520-107001";
    public static final String ERROR_EXTERNAL="20520-107002";
    public static final String ERROR_UNEXPECTED="20520-107003";
    public static final String ERROR_READ_LOG_CONFIG="20520-107004";
    public static final String ERROR_CHECK_ARGS="20520-107005";
    public static final String ERROR_GET_RPTDT_COFIG="20520-107006";
    public static final String ERROR_GET_GENERATE_REPORT_LIST="20520-107007";
    public static final String ERROR_EXISTS_FILE="20520-107008";
    public static final String ERROR_VALIDATE_CSV_FILE="20520-107009";
    public static final String ERROR_INIT_VELOCITY="20520-107010";
    public static final String ERROR_INIT_GENERATE_REPORT="20520-107011";
    public static final String ERROR_GET_REPORT_INFO="20520-107012";
    public static final String ERROR_COMMON_GENERATE_REPORT_TITLE="20520-107013";
    public static final String ERROR_COMMON_GENERATE_MENU_TITLE="20520-107014";
    public static final String ERROR_COMMON_GENERATE_MENU_BODY="20520-107015";
    public static final String ERROR_COMMON_GENERATE_CONTENTS_TITLE="20520-107016";
    public static final String ERROR_COMMON_GENERATE_CONTENTS_BODY="20520-107017";
    public static final String ERROR_COMMON_GENERATE_CONTENTS_FOOTER="20520-107018";
    public static final String ERROR_GENERATE_INDEX_HTML_FILE="20520-107019";
    public static final String ERROR_COMMON_GENERATE_CONTENTS_FRAMESET="20520-107020";
    public static final String ERROR_COMMON_GENERATE_CONTENTS_MENU="20520-107021";
    public static final String ERROR_DEVICE_INFO="20520-107022";
    public static final String GENERATE_SUCCESS="20520-107100";
    public static final String ERROR_GENERATE_REPORT_FRAMESET="20520-107101";
    public static final String ERROR_GENERATE_MENU_FRAMESET="20520-107102";
    public static final String ERROR_GENERATE_MENU_BODY="20520-107103";
    public static final String ERROR_GENERATE_CONTENTS_FRAMESET="20520-107104";
    public static final String ERROR_GENERATE_CONTENTS_TITLE="20520-107105";
    public static final String ERROR_GENERATE_CONTENTS_FOOTER="20520-107106";
    public static final String ERROR_GENERATE_CONTENTS_BODY="20520-107107";
    public static final String ERROR_GENERATE_CONTENTS_BODY_AS_ERROR="20520-107108";
    public static final String ERROR_GENERATE_CONTENTS_MENU_AS_ERROR="20520-107109";

    /**
     * @param out Writer
     */
    public SJdtStatusWriter(Writer out) {
        super(out);
        super.printf(ALL_STATUS_FORMAT, REPLACE_ALL_STATUS);
        this.setAllStatus(SUCCESS);
    }

    /**
     * @param allStatus String
     */
    public void setAllStatus(String allStatus) {
        this.allStatus = allStatus;
    }

    /**
     * @param reportFileName String
     * @param reportStatus String
     */
    public void setReportStatus(String reportFileName, String reportStatus) {
        // Appends one line with the file name padded to 21 characters, e.g. "index.html
        // , 20520-107100".
        super.printf(REPORT_STATUS_FORMAT, reportFileName, reportStatus);
    }

    /**
     * @return String
     */
    public String getStatusInfo() {

        String statusInfo = null;

        StringBuffer buf = ((StringWriter) out).getBuffer();
        // Replaces everything from the buffer start through the end of the placeholder with
        // allStatus. Since the constructor writes the placeholder first, this rewrites exactly the
        // first line's text: "$replaceStr" + newline + report lines becomes "20520-109001" +
        // newline + report lines.
        buf.replace(0, buf.indexOf(REPLACE_ALL_STATUS) + REPLACE_ALL_STATUS.length(), allStatus);

        // Cuts at the last line separator so the result has no trailing newline from the final
        // printf; when no separator is found, the whole buffer is returned.
        int index = buf.lastIndexOf(SJdtRPTDTMain.LINE_SEPARATOR);
        if (index != -1) {
            statusInfo = buf.substring(0, index);
        } else {
            statusInfo = buf.toString();
        }

        return statusInfo;
    }

    public void clear() {
        // Replaces the underlying writer with a new empty StringWriter, which drops every buffered
        // line; allStatus is kept.
        out = new StringWriter();
    }
}
