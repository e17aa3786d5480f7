/*
 * Returns SJcLogUty's default logger, the one taken without a log file name.
 */
package lanvivan.sn2.kms.util;

import lanvivan.sn2.com.utility.Logger.inf.SJcLoggerInterface;
import lanvivan.sn2.com.utility.SJcLogUty;

/**
 * Logger of the KMIP client.
 */
public class SJkmsLogUtil {

	public static SJcLoggerInterface getLogger() {
		return SJcLogUty.getLogger();
	}
}
