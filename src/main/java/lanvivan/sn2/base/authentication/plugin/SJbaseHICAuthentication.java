package lanvivan.sn2.base.authentication.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Properties;

import lanvivan.sn2.com.SJcException;
import lanvivan.sn2.com.utility.SJcEnvUty;

/**
 * Client of the HIC sign-in server: redeems a one-time key for the user's details.
 */
public class SJbaseHICAuthentication {

	/** エンコード */
	private static final String ENCODE = "UTF-8";

	/** HIC用パラメータ: サブメニュー(非活性), sent as a comma list of bit numbers */
	private static final String HIC_KEY_SUB_MENU_DISABLE = "SUB_MENU_DISABLE";

	/**
	 * Posts the key to the URL of the setting SN_HICUserInfoURL and reads the reply (Properties
	 * text). Every entry is a String, except SUB_MENU_DISABLE, which is a BitSet.
	 * @param strOnetimeKey ワンタイムキー
	 * @return the user's details
	 * @exception SJcException an empty, refused or unknown key, or no answer
	 */
	public static HashMap<String, Object> getUserInfo(String strOnetimeKey) throws SJcException {
		if (strOnetimeKey == null || strOnetimeKey.length() == 0) {
			throw new SJcException("Empty onetime key.");
		}
		HashMap<String, Object> userInfoMap = new HashMap<String, Object>();
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(SJcEnvUty.getHicUserInfoUrl()).openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			OutputStream out = con.getOutputStream();
			out.write(strOnetimeKey.getBytes(ENCODE));
			out.close();
			int iStatus = con.getResponseCode();
			if (iStatus != HttpURLConnection.HTTP_OK) {
				throw new SJcException("Onetime key refused. HTTP " + iStatus);
			}
			Properties userInfo = new Properties();
			InputStream in = con.getInputStream();
			try {
				userInfo.load(new InputStreamReader(in, ENCODE));
			} finally {
				in.close();
			}
			for (String strKey : userInfo.stringPropertyNames()) {
				String strValue = userInfo.getProperty(strKey);
				if (HIC_KEY_SUB_MENU_DISABLE.equals(strKey)) {
					BitSet bs = new BitSet();
					for (String strBit : strValue.split(",")) {
						if (strBit.trim().length() > 0) {
							bs.set(Integer.parseInt(strBit.trim()));
						}
					}
					userInfoMap.put(strKey, bs);
				} else {
					userInfoMap.put(strKey, strValue);
				}
			}
		} catch (IOException e) {
			throw new SJcException("No user info from the sign-in server. " + e);
		} catch (NumberFormatException e) {
			throw new SJcException("Bad user info. " + e.getMessage());
		}
		return userInfoMap;
	}
}
