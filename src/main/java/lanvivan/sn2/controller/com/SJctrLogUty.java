package lanvivan.sn2.controller.com;

import lanvivan.sn2.com.utility.SJcLogUty;

/**
 * Log of the controllers, written through the common logger.
 */
public class SJctrLogUty {

	/** function name in the log */
	private static final String LOG_FUNCTION = "Controller";

	/** class name in the log */
	private final String strClassName;

	/**
	 * @param className class name in the log
	 */
	public SJctrLogUty(final String className) {
		strClassName = className;
	}

	/**
	 * Writes a warning (at error level, the common logger has no warning level).
	 *
	 * @param className class name
	 * @param methodName method name
	 * @param message text
	 */
	public static void warn(final String className, final String methodName, final String message) {
		SJcLogUty.getLogger().error(LOG_FUNCTION, className, methodName, message);
	}

	/**
	 * Writes an information line.
	 *
	 * @param methodName method name
	 * @param message text
	 */
	public void putlog(final String methodName, final String message) {
		SJcLogUty.getLogger().info(LOG_FUNCTION, strClassName, methodName, message);
	}
}
