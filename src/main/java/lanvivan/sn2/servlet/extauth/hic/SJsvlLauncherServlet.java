/*
 * Signs a user in from a one-time key and hands the login on to /index.do. getOnetimeKey takes the
 * key from the URL path info or, failing that, from the raw request body.
 * SJbaseHICAuthentication.getUserInfo turns the key into a user-info map. doPost writes an SSO
 * audit record on each outcome, copies the user info into request attributes with defaults for
 * some absent values, and forwards the request. The steps run in a fixed order: key, lookup,
 * audit, attributes, then forward. A failure in either of the first two steps sends 404 and stops.
 */
package lanvivan.sn2.servlet.extauth.hic;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.BitSet;
import java.util.HashMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lanvivan.sn2.base.authentication.plugin.SJbaseHICAuthentication;
import lanvivan.sn2.com.SJcException;
import lanvivan.sn2.com.utility.Logger.SJcAuditLogSSOElemCon;
import lanvivan.sn2.com.utility.Logger.inf.SJcAuditLoggerInterface;
import lanvivan.sn2.com.utility.Logger.inf.SJcLoggerInterface;
import lanvivan.sn2.com.utility.SJcLogUty;
import lanvivan.sn2.com.utility.security.exception.SJcSecureUtyParameterException;

/**
 * HIC認証用サーブレット
 *
 */
public class SJsvlLauncherServlet extends HttpServlet {
	
	private static final long serialVersionUID = 0L;

	/** ロガー機能名 */
	private final String LOG_FUNCTION = "HIC Authentication";

	/** ロガークラス名 */
	private final String LOG_TITLE = this
			.getClass().getSimpleName();	// [SJsvlLauncherServlet]

	/** リクエストのフォワード先 */
	private static final String FORWARD_URL = "/index.do";

	/** HIC用パラメータ: ユーザID */
	public static final String HIC_KEY_USER_ID = "USER_ID";
	
	/** HIC用パラメータ: 言語モード */
	public static final String HIC_KEY_LOCALIZATION_MODE = "LOCALIZATION_MODE";
	
	/** エンコード */
	private static final String ENCODE = "UTF-8";
	
	/** HIC用パラメータ: ダイレクトランチモード */
	public static final String HIC_KEY_DIRECT_LAUNCH_MODE = "DIRECT_LAUNCH_MODE";
	
	/** HIC用パラメータ: コールバックURL（戻る） */
	public static final String HIC_KEY_CALLBACK_URL_BACK = "CALLBACK_URL_BACK";
	
	/** HIC用パラメータ: コールバックURL（適用） */
	public static final String HIC_KEY_CALLBACK_URL_APPLY = "CALLBACK_URL_APPLY";

	/** HIC用パラメータ: コールバック引数 */
	public static final String HIC_KEY_CALLBACK_PARAMS = "CALLBACK_PARAMS";
	
	/** HIC用パラメータ: サブメニュー(非活性) */
	public static final String HIC_KEY_SUB_MENU_DISABLE = "SUB_MENU_DISABLE";
	
	/** HIC用パラメータ: ヘルプURL */
	public static final String HIC_KEY_HELP_URL = "HELP_URL";
	
	/** バイトマップ情報の有効サイズ */
	public static final int VALID_SIZE_SUB_MENU_DISABLE = 32;
	
	/**
	 * GET
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @exception ServletException サーブレット例外
	 * @exception IOException I/O例外
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		// Delegates to doPost, so "End." is logged only after the forward or error response in
		// doPost has completed.
		final String LOG_SUBTITLE = "doGet";
		final SJcLoggerInterface STD_LOGGER = SJcLogUty.getLogger();

		STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
						"Start. - request:" + request + ", response:" + response);
		doPost(request, response);
		STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
				"End.");
	}

	/**
	 * POST
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @exception ServletException サーブレット例外
	 * @exception IOException I/O例外
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		final String LOG_SUBTITLE = "doPost";
		final SJcLoggerInterface STD_LOGGER = SJcLogUty.getLogger();

		STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
						"Start. - request:" + request + ", response:" + response);
		
		//-----------------------------------
		// URLのパラメータ、もしくはPOSTデータからワンタイムキーを取得する.
		//-----------------------------------
		
		String onetimeKey = getOnetimeKey(request);
		// Only a null key stops here, which happens only when reading the body failed. An empty
		// key, from an empty body or a path of "/", still goes on to getUserInfo.
		if (null == onetimeKey) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			STD_LOGGER.error(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
					"onetimeKey read error.");
			// AuditLog output
			SJcAuditLoggerInterface adtLogger = SJcLogUty.getAuditLogger();
			// The failure audit record has no user name, because none is known yet. Its message is
			// taken from a parameter exception that is built only to supply that text.
			SJcAuditLogSSOElemCon ec = SJcAuditLogSSOElemCon.createSSOElemCon("HCSSO Authentication",
					"", "", request.getRemoteAddr(), "Error" , new SJcSecureUtyParameterException("107000").getMsg());
			adtLogger.putLog(ec);
			return;
		}
		
		//-----------------------------------
		// ワンタイムキーから対応するユーザ情報を取得する
		//-----------------------------------
		
		HashMap<String, Object> userInfoMap = null;
		try {
			// A lookup failure sends 404 and writes a failure audit record carrying the
			// exception's own message, so the forward below is reached only with a resolved map.
			userInfoMap = SJbaseHICAuthentication.getUserInfo(onetimeKey);
		} catch (SJcException e) {
			STD_LOGGER.error(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "Failed to get userInfoMap." , e);
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			// AuditLog output
			SJcAuditLoggerInterface adtLogger = SJcLogUty.getAuditLogger();
			SJcAuditLogSSOElemCon ec = SJcAuditLogSSOElemCon.createSSOElemCon("HCSSO Authentication",
					"", "", request.getRemoteAddr(), "Error" , e.getMsg());
			adtLogger.putLog(ec);
			return;
		}

		// AuditLog output
		SJcAuditLoggerInterface adtLogger = SJcLogUty.getAuditLogger();
		// The success audit record is written before any attributes are set, so it is logged even
		// if the forward later fails.
		String userName = (String)userInfoMap.get(HIC_KEY_USER_ID);
		SJcAuditLogSSOElemCon ec = SJcAuditLogSSOElemCon.createSSOElemCon("HCSSO Authentication",
				"", userName, request.getRemoteAddr(), "Success" , null);
		adtLogger.putLog(ec);
		
		//-----------------------------------
		// ログイン後画面へのリクエストフォワードのためのパラメータを設定する
		//-----------------------------------

		// 言語判定
		String lang = "AUTO";
		String userInfoLang = (String)userInfoMap.get(HIC_KEY_LOCALIZATION_MODE);
		// "1" selects EN and "2" selects JA. Any other value, including null, leaves AUTO.
		if("1".equals(userInfoLang)){
			lang = "EN";
		}
		else if("2".equals(userInfoLang)){
			lang = "JA";
		}
		
		// ログインタイプ
		String loginType = "HIC";
		
		// ユーザ名 = userInfoMapから取得したユーザID
		String username = (String)userInfoMap.get(HIC_KEY_USER_ID);
		
		// ダイレクトランチモード抽出
		String launchMode = getDirectLaunchMode(userInfoMap);

		// コールバックURL（戻る）抽出
		String callbackUrlBack = (String)userInfoMap.get(HIC_KEY_CALLBACK_URL_BACK);

		// コールバックURL（適用）抽出
		String callbackUrlApply = (String)userInfoMap.get(HIC_KEY_CALLBACK_URL_APPLY);
		
		// コールバック引数
		String callbackParam = (String)userInfoMap.get(HIC_KEY_CALLBACK_PARAMS);
		
		// サブメニュー非活性値抽出
		String subMenuDisable = getSubMenuDisable(userInfoMap);
		
		// ヘルプURL抽出
		String helpURL = getHelpURL(userInfoMap);
		
		// フォワード先へ渡す属性の設定
		request.setAttribute("SN_Language", lang);
		// The one-time key is passed on under the password attribute name, alongside login type
		// HIC and the user ID from the map.
		request.setAttribute("SN_View_LoginType", loginType);
		request.setAttribute("SN_View_UserName", username);
		request.setAttribute("SN_View_Password", onetimeKey);
		request.setAttribute("SN_View_DirectLaunch", launchMode);
		// The callback URLs and the callback parameters have no defaults, so these attributes can
		// be null. Launch mode, the submenu value and the help URL always hold a string.
		request.setAttribute("SN_View_CallbackUrlBack", callbackUrlBack);
		request.setAttribute("SN_View_CallbackUrlApply", callbackUrlApply);
		request.setAttribute("SN_View_CallbackParam", callbackParam);
		request.setAttribute("SN_SubMenu_Disable", subMenuDisable);
		request.setAttribute("SN_View_HelpURL", helpURL);

		STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "lang:" + lang + ", PARAM_LOGINTYPE:"
				+ loginType + ", PARAM_USERNAME:" + username
				 + ", launchMode:" + launchMode
				 + ", subMenuDisable:" + subMenuDisable
				 + ", helpURL:" + helpURL
				 + ", callbackUrlBack: " + callbackUrlBack
				 + ", callbackUrlApply: " + callbackUrlApply
				 + ", callbackParam: " + callbackParam);

		// フォワード
		ServletContext sc = this.getServletContext();
		// The forward must come after all attributes are set, because the target reads them from
		// this same request.
		RequestDispatcher rd = sc.getRequestDispatcher(SJsvlLauncherServlet.FORWARD_URL);
		rd.forward(request, response);
		STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
				"End.");
	}

	/**
	 * ユーザ情報Map内からダイレクトランチモードステータスを取得する
	 * @param userInfoMap ユーザ情報コンテナ
	 * @return ダイレクトランチモードステータス" 0:無効, 1:有効"
	 */
	private String getDirectLaunchMode(HashMap<String, Object> userInfoMap) {
		// Defaults to "0" only when the key is absent. Any present value is passed through
		// unchecked, so it is not limited to 0 or 1.
		final String LOG_SUBTITLE = "getDirectLaunchMode";
		final SJcLoggerInterface STD_LOGGER = SJcLogUty.getLogger();
		
		String result = "0";
		String launchMode = (String)userInfoMap.get(HIC_KEY_DIRECT_LAUNCH_MODE);
		if(launchMode == null){
			// 情報なしのため0として返却
			STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
					"DIRECT_LAUNCH_MODE is null. result:" + result);
			return result;
		}
		result = launchMode;
		STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "result:" + result);
		return result;
	}

	/**
	 * ユーザ情報Map内からサブメニュー非活性情報を取得する
	 * @param userInfoMap ユーザ情報コンテナ
	 * @return サブメニュー非活性情報
	 */
	private String getSubMenuDisable(HashMap<String, Object> userInfoMap) {
		final String LOG_SUBTITLE = "getSubMenuDisable";
		final SJcLoggerInterface STD_LOGGER = SJcLogUty.getLogger();

		// Returns "0" when the map has no BitSet. A non-BitSet value under this key makes the cast
		// throw ClassCastException.
		String result = "0";
		// BitSetような値0~31が取得される(0が先頭)
		BitSet bs = (BitSet)userInfoMap.get(HIC_KEY_SUB_MENU_DISABLE);
		if(bs == null){
			// 情報なしのため0として返却
			STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "SUB_MENU_DISABLE is null.");
			return result;
		}
		
		// intに変換(0が最後)
		int bsint = 0;
		// Walks bits 31 down to 0, ORing each into the low bit and shifting after every bit except
		// the last, so BitSet bit i ends up as int bit i. For example, bits {0, 2} give 0b101,
		// which is "5". Bit 31 lands on the sign bit, so bit 31 alone gives "-2147483648". Bits
		// above 31 are ignored.
		for (int i = (VALID_SIZE_SUB_MENU_DISABLE - 1); i >= 0; i--) {
			if (bs.get(i)) {
				bsint |= 1;
			}
			if (i != 0) {
				bsint <<= 1;
			}
		}
		// String化
		result = Integer.toString(bsint);
		STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "result:" + result);
		return result;
	}
	
	/**
	 * ヘルプ（マニュアル）の配置URLをユーザ情報コンテナより取得する.
	 * @param userInfoMap ユーザ情報コンテナ
	 * @return ヘルプの配置URL<br>
	 * result未設定の場合空文字列を返す
	 */
	private String getHelpURL(HashMap<String, Object> userInfoMap) {
		final String LOG_SUBTITLE = "getHelpURL";
		final SJcLoggerInterface STD_LOGGER = SJcLogUty.getLogger();

		// Absent help URL becomes an empty string rather than null.
		String result = "";
		String helpURL = (String)userInfoMap.get(HIC_KEY_HELP_URL);
		if(helpURL == null){
			// 情報なしのため空文字列として返却
			STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "HELP_URL is null. result:" + result);
			return result;
		}

		result =helpURL;
		
		STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "result:" + result);
		return result;
	}

	/**
	 * パラメータ取得用メソッド.
	 * PathInfoから取得 or PostDataから取得.
	 * @param request HttpServletRequest
	 * @return String
	 */
	String getOnetimeKey(HttpServletRequest request) {
		final String LOG_SUBTITLE = "getOnetimeKey";
		final SJcLoggerInterface STD_LOGGER = SJcLogUty.getLogger();

		STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "Start.");

		String result = null;
		// The flag is set to false up front so that the attribute exists on both paths. It becomes
		// true only when the key came from the path info.
		request.setAttribute("SN_View_PathInfo_Flag", false);

		// URLのパラメータ取得・・・URL内に付けられている場合
		String expantionPath = request.getPathInfo();
		if (null != expantionPath) {
			if (!expantionPath.equals("/")) {
				// Only the leading slash is stripped. "/abc" gives "abc", "/a/b" gives "a/b", and
				// the request body is not read at all.
				result = expantionPath.substring(1);
			} else {
				result = "";
			}
			request.setAttribute("SN_View_PathInfo_Flag", true);
		} else {
			// POSTデータの解析
			// (リクエストからワンタイムキーを取得する)
			result = readOnetimeKeyFromRequest(request);
			// An empty or null result is only logged here. The caller decides to stop, and it does
			// so only on null.
			if(null == result || "".equals(result)){
				STD_LOGGER.error(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
						"onetimeKey from parameter is null or empty.");
			}
		}

        STD_LOGGER.info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
				"End.");
		return result;
	}

	/**
	 * リクエストからワンタイムキーを取り出します.<br>
	 * エンコードはUTF-8のみ対応.
	 * @param request リクエスト
	 * @return ワンタイムキー文字列. エラー時はnullを返します.
	 */
	private String readOnetimeKeyFromRequest(HttpServletRequest request) {
		// The whole body is read as UTF-8 characters and returned untrimmed and unparsed, so the
		// body must be the bare key. A form body such as "key=abc" comes back as "key=abc".
		final String LOG_SUBTITLE = "readOnetimeKeyFromRequest";
		final SJcLoggerInterface STD_LOGGER = SJcLogUty.getLogger();
		STD_LOGGER.trace(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
				"Start. - request:" + request);

		String ret = null;

		InputStream inStream = null;
		InputStreamReader reader = null;
		try {
			inStream = request.getInputStream();
			reader = new InputStreamReader(inStream, ENCODE);
			StringBuffer buf = new StringBuffer();
			int ch;
			while ((ch = reader.read()) != -1) {
				buf.append((char)ch);
			}
			// The result is assigned only after the loop ends, so a read error discards partial
			// content and the method returns null.
			ret = buf.toString();
		} catch (Exception e) {
			STD_LOGGER.error(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
					"Failed to read onetime key.", e);
		} finally {
			// Both closes are attempted, each null-checked inside closeStream, so an absent stream
			// or reader after a failed open does no harm.
			closeStream(inStream);
			closeStream(reader);
		}
		STD_LOGGER.trace(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
				"End.");
		return ret;
	}

	/**
	 * ストリームをクローズします.
	 * @param s ストリーム
	 */
	private void closeStream(Closeable s) {
		final String LOG_SUBTITLE = "closeStream";
		final SJcLoggerInterface STD_LOGGER = SJcLogUty.getLogger();
		STD_LOGGER.trace(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
				"Start. - s:" + s);

		// Close failures are logged and swallowed, so cleanup never replaces the method's result
		// with an exception.
		if (null != s) {
			try {
				s.close();
			} catch (IOException e) {
				STD_LOGGER.error(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "Failed to close stream.", e);
			}
		}

		STD_LOGGER.trace(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE,
				"End.");
	}
}
