package lanvivan.sn2.rptdt.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import lanvivan.sn2.rptdt.main.SJdtRPTDTMain;

/**
 * Small helpers shared by the report tool.
 */
public class SJdtRPTDTUtils {

	/**
	 * Returns the stack trace as text, without the final line separator, because the log
	 * formatter appends its own.
	 * @param t Throwable
	 * @return String
	 */
	public static String getPrintStackTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		pw.flush();
		String str = sw.toString();
		if (str.endsWith(SJdtRPTDTMain.LINE_SEPARATOR)) {
			str = str.substring(0, str.length() - SJdtRPTDTMain.LINE_SEPARATOR.length());
		}
		return str;
	}

	/**
	 * True when any element is Boolean.TRUE. A null array or null elements count as false.
	 * @param array Boolean[]
	 * @return boolean
	 */
	public static boolean containsTrue(Boolean[] array) {
		if (array == null) {
			return false;
		}
		for (Boolean b : array) {
			if (Boolean.TRUE.equals(b)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Joins the list with the separator; a null element is written as "".
	 * @param list List
	 * @param separator String
	 * @return String
	 */
	public static String getAddSeparatorStr(List<String> list, String separator) {
		return StringUtils.join(list, separator);
	}
}
