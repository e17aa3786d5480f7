/*
 * java.util.logging formatter that turns each record into one bracketed header: timestamp, padded
 * level, and short class#method. The message follows the header, then the thrown exception's stack
 * trace on the next lines when there is one. Every entry ends with the application's line
 * separator.
 */
package lanvivan.sn2.rptdt.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import lanvivan.sn2.rptdt.main.SJdtRPTDTMain;
import lanvivan.sn2.rptdt.util.SJdtRPTDTUtils;

public class SJdtRPTDTLogFormatter extends Formatter {

    private static final int BUFFER_SIZE = 64;
    private static final String DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";
    private static final String LEVEL_FORMAT = "%-7s";

    @Override
    /**
     * [yyyy/MM/dd HH:mm:ss][LEVEL  ][SimpleClassName#method] - message
     */
    public synchronized String format(LogRecord record) {

        StringBuilder sb = new StringBuilder(BUFFER_SIZE);

        sb.append("[");
        Date date = new Date();
        date.setTime(record.getMillis());
        // A new SimpleDateFormat is built on each call, and it formats the record's own time
        // rather than the current time.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        sb.append(formatter.format(date));
        sb.append("]");
        sb.append("[");
        // Left-justifies the level in 7 characters so messages line up, e.g. INFO becomes "INFO
        // ".
        String level = String.format(LEVEL_FORMAT, record.getLevel().toString());
        sb.append(level);
        sb.append("]");
        sb.append("[");
        String sourceClassName = record.getSourceClassName();
        // With no dot, lastIndexOf gives -1 and substring(0) keeps the whole name; "a.b.Main"
        // gives "Main".
        int i = sourceClassName.lastIndexOf(".");
        sb.append(sourceClassName.substring(i + 1));
        sb.append("#");
        sb.append(record.getSourceMethodName());
        sb.append("]");
        sb.append(" - ");
        sb.append(record.getMessage());
        Throwable t = record.getThrown();
        if (t != null) {
            sb.append(SJdtRPTDTMain.LINE_SEPARATOR);
            sb.append(SJdtRPTDTUtils.getPrintStackTrace(t));
        }
        sb.append(SJdtRPTDTMain.LINE_SEPARATOR);

        return sb.toString();
    }
}
