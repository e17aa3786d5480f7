package lanvivan.sn2.com.utility;

import java.io.File;

/**
 * Settings of the program: each is read from the system property of its key, else from the
 * environment variable of the same name.
 */
public class SJcEnvUty {

	/** SN base folder */
	public static final String KEY_SN_ROOT_PATH = "SN_RootPath";
	/** user name of the management server */
	public static final String KEY_MANAGE_USER_NAME = "SN_ManageUserName";
	/** password of the management server */
	public static final String KEY_MANAGE_PASSWORD = "SN_ManagePassword";
	/** URL at which the HIC sign-in server redeems a one-time key */
	public static final String KEY_HIC_USER_INFO_URL = "SN_HICUserInfoURL";
	/** log folder; unset means standard error */
	public static final String KEY_LOG_PATH = "SN_LogPath";

	/**
	 * @return the value of the setting, or null when it is unset
	 */
	public static String getSetting(String strKey) {
		String strValue = System.getProperty(strKey);
		return (strValue != null) ? strValue : System.getenv(strKey);
	}

	/**
	 * @return the SN base folder, ending with a separator
	 */
	public static String getSnBasePath() {
		return getSnBaseFolder().getPath() + File.separator;
	}

	/**
	 * @return the per-storage folder that holds the SN base folder, ending with a separator
	 */
	public static String getCmnBasePath() {
		return getSnBaseFolder().getAbsoluteFile().getParent() + File.separator;
	}

	/**
	 * @return the name of the per-storage folder
	 */
	public static String getDkcRootName() {
		return getSnBaseFolder().getAbsoluteFile().getParentFile().getName();
	}

	public static String getManageUserName() {
		return getSetting(KEY_MANAGE_USER_NAME);
	}

	public static String getManagePassword() {
		return getSetting(KEY_MANAGE_PASSWORD);
	}

	public static String getHicUserInfoUrl() {
		return getSetting(KEY_HIC_USER_INFO_URL);
	}

	private static File getSnBaseFolder() {
		String strRoot = getSetting(KEY_SN_ROOT_PATH);
		if (strRoot == null) {
			throw new IllegalStateException(KEY_SN_ROOT_PATH + " is not set");
		}
		return new File(strRoot);
	}
}
