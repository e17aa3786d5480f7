/*
 * Hands out one shared logger per log file name and appends each line to that file in the folder
 * of SN_LogPath, falling back to standard error when the setting is unset or the file cannot be
 * opened. General and audit logging use the same FileLogger class through different interfaces: a
 * general line holds time, level and bracketed function, title and subtitle before the text, while
 * an audit line holds time and the entry's comma-separated values. The folder is read on every
 * line, so a changed setting applies to the next line.
 */
package lanvivan.sn2.com.utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lanvivan.sn2.com.utility.Logger.SJcAuditLogSSOElemCon;
import lanvivan.sn2.com.utility.Logger.inf.SJcAuditLoggerInterface;
import lanvivan.sn2.com.utility.Logger.inf.SJcLoggerInterface;

/**
 * Loggers, one per file name, in the folder of the setting SN_LogPath (standard error when unset).
 */
public class SJcLogUty {

	/** default log file */
	public static final String LOGFILE_DEFAULT = "SN.log";
	/** audit log file */
	public static final String LOGFILE_AUDIT = "SN_Audit.log";

	/**
	 * Guarded by synchronizing on the map itself, since HashMap has no locking of its own.
	 */
	private static final Map<String, FileLogger> loggers = new HashMap<String, FileLogger>();

	public static SJcLoggerInterface getLogger() {
		return getLogger(LOGFILE_DEFAULT);
	}

	public static SJcLoggerInterface getLogger(String strLogFileName) {
		return getFileLogger(strLogFileName);
	}

	public static SJcAuditLoggerInterface getAuditLogger() {
		return getFileLogger(LOGFILE_AUDIT);
	}

	private static FileLogger getFileLogger(String strLogFileName) {
		// Lookup and insert under one lock give each file name exactly one FileLogger, whose
		// synchronized writeLine then orders all lines of that file.
		synchronized (loggers) {
			FileLogger logger = loggers.get(strLogFileName);
			if (logger == null) {
				logger = new FileLogger(strLogFileName);
				loggers.put(strLogFileName, logger);
			}
			return logger;
		}
	}

	private static class FileLogger implements SJcLoggerInterface, SJcAuditLoggerInterface {

		private final String strFileName;

		FileLogger(String strFileName) {
			this.strFileName = strFileName;
		}

		public void info(String strFunction, String strTitle, String strSubTitle, String strMsg) {
			write("INFO", strFunction, strTitle, strSubTitle, strMsg, null);
		}

		public void trace(String strFunction, String strTitle, String strSubTitle, String strMsg) {
			write("TRACE", strFunction, strTitle, strSubTitle, strMsg, null);
		}

		public void error(String strFunction, String strTitle, String strSubTitle, String strMsg) {
			write("ERROR", strFunction, strTitle, strSubTitle, strMsg, null);
		}

		public void error(String strFunction, String strTitle, String strSubTitle, String strMsg, Throwable th) {
			write("ERROR", strFunction, strTitle, strSubTitle, strMsg, th);
		}

		public void putLog(SJcAuditLogSSOElemCon ec) {
			writeLine(time() + "," + ec, null);
		}

		private void write(String strLevel, String strFunction, String strTitle, String strSubTitle,
				String strMsg, Throwable th) {
			writeLine(time() + " " + strLevel + " [" + strFunction + "] [" + strTitle + "] [" + strSubTitle + "] "
					+ strMsg, th);
		}

		private String time() {
			// A fresh SimpleDateFormat per call, because instances of that class must not be
			// shared between threads.
			return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS").format(new Date());
		}

		/**
		 * Opening in append mode and closing after each line keeps no file handle open between
		 * lines.
		 */
		private synchronized void writeLine(String strLine, Throwable th) {
			String strLogPath = SJcEnvUty.getSetting(SJcEnvUty.KEY_LOG_PATH);
			if (strLogPath == null) {
				print(new PrintWriter(System.err, true), strLine, th);
				return;
			}
			PrintWriter out = null;
			try {
				out = new PrintWriter(new OutputStreamWriter(
						new FileOutputStream(new File(strLogPath, strFileName), true), "UTF-8"));
				print(out, strLine, th);
			} catch (IOException e) {
				// A file that cannot be opened, such as one in a missing folder, still gets its
				// line written to standard error.
				print(new PrintWriter(System.err, true), strLine, th);
			} finally {
				if (out != null) {
					out.close();
				}
			}
		}

		private void print(PrintWriter out, String strLine, Throwable th) {
			out.println(strLine);
			if (th != null) {
				th.printStackTrace(out);
			}
			out.flush();
		}
	}
}
