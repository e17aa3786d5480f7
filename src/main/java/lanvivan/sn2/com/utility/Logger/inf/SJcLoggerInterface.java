package lanvivan.sn2.com.utility.Logger.inf;

/**
 * Logger: each call writes one line (time, level, function, title, subtitle, text).
 */
public interface SJcLoggerInterface {

	void info(String strFunction, String strTitle, String strSubTitle, String strMsg);

	void trace(String strFunction, String strTitle, String strSubTitle, String strMsg);

	void error(String strFunction, String strTitle, String strSubTitle, String strMsg);

	void error(String strFunction, String strTitle, String strSubTitle, String strMsg, Throwable th);
}
