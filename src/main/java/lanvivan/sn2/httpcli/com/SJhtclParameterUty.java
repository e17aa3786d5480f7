/*
 * Reads request parameters from a map whose values are String arrays, and checks strings for
 * non-ASCII content by encoding them as UTF-8. getStrFromMap builds on getStrArrayFromMap, while
 * getStringSizeAtByte and both containsMultiByte overloads build on getBytesAtUTF8.
 */
package lanvivan.sn2.httpcli.com;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * リクエストパラメータのユーティリティクラスです。
 */
public class SJhtclParameterUty {

	public static final String BLANK = "";
	public static final String SLASH = "/";

	/**
	 * リクエストパラメータの値を取り出すメソッドです。
	 */
	public static String[] getStrArrayFromMap(Map map, String key) {
		String[] result = null;
		try {
			// A missing key gives null, and a value that is not a String[] throws
			// ClassCastException, which is caught, so that case also returns null.
			result = (String[]) map.get(key);
		} catch (Exception e) {
		}
		return result;
	}
	/**
	 * リクエストパラメータの値を配列で取り出し、最初の要素の値を取得するメソッドです。
	 */
	public static String getStrFromMap(Map map, String key) {
		String result = null;
		try {
			String[] arr = getStrArrayFromMap(map, key);
			// A null array (missing key) or an empty array makes arr[0] throw, and the exception
			// is caught, so both cases return null instead of failing.
			result = arr[0];
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * 文字列をUTF-8のバイト配列に変換します。nullの場合はnullを返します。
	 */
	public static byte[] getBytesAtUTF8(String str) {

		byte[] array = null;
		try {
			if (str != null) {
				array = str.getBytes("UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
		}

		return array;
	}
	/**
	 * 文字列をUTF8のbyte配列に変換し、マルチバイト文字が含まれているかを確認する。
	 */
	public static boolean containsMultiByte(String pattern) {
		boolean blnRet = false;

		byte[] array = getBytesAtUTF8(pattern);
		if (array != null) {
			for (byte code : array) {
				// In UTF-8 every byte of a multibyte character has its top bit set and ASCII bytes
				// never do: "a" gives 0x61 and returns false, "é" gives 0xC3 0xA9 and returns
				// true. A null input gives a null array and returns false.
				if ((code & 0x80) == 0x80) {
					blnRet = true;
					break;
				}
			}
		}

		return blnRet;
	}

	/**
	 * 文字列をUTF8に変更してその長さを返す。
	 */
	public static int getStringSizeAtByte(String str) 
	{
		int res = 0;
		byte[] array =getBytesAtUTF8(str);
		if (array != null) 
		{
			// This counts bytes, not characters: null gives 0, "abc" gives 3 and "é" gives 2.
			res = array.length;
		}
		return res;
	}

	/**
	 * Map にセットされたStringのパラメータにマルチバイトがセットされているかいないかを確認する。
	 */
	public static boolean containsMultiByte(Map<String, Object> map) {
		boolean ret = false;
		for (String key: map.keySet()) {
			// Only the first element of each key's array is checked, and a missing or empty value
			// gives null, which counts as no multibyte.
			String param = getStrFromMap(map, key);
			if (containsMultiByte(param)) {
				ret = true;
				break;
			}
		}
		return ret;
	}
}
