/*
 * Answers live SVP requests with a plain status string written to the response body. GET is
 * handled exactly like POST. doPost checks three request parameters, then uses getAppController to
 * find the application controller stored in the caller's user session through the singleton
 * session manager. It prints whatever status execLive returns. A missing parameter or any
 * exception yields the exception status, and a missing session or controller yields the logout
 * status.
 */
package lanvivan.sn2.servlet.execapp;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lanvivan.sn2.base.session.SJbaseUserSessionManager;
import lanvivan.sn2.base.session.inf.SJbaseUserSessionInterface;
import lanvivan.sn2.com.utility.SJcLogUty;
import lanvivan.sn2.com.utility.SJcSingletonManagerUty;
import lanvivan.sn2.sn2com.execapp.SJappDefConst;
import lanvivan.sn2.sn2com.execapp.controller.SJapcAppControl;

/**
 * <pre>
 * SNStandalone用Servlet
 * <pre>
 * 
 */
public class SJsvlLiveSVPServlet extends HttpServlet {

	/** ロガー機能名 */
	private final String LOG_FUNCTION = "SJsvlLiveSVPServlet";

	/** ロガークラス名 */
	private final String LOG_TITLE = this.getClass().getSimpleName();
	
	/** Get用Method. POSTメソッドへのForward. */
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// GET has no separate handling, so both verbs take the same parameters and return the same
		// status strings.
		doPost(req, resp);
	}
	
	/** Post用Method. SVPリアルタイム通信. */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		final String LOG_SUBTITLE = "doPost";
		
		PrintWriter out = null;
		String systemSts = null;
		
		try {
			// 出力側オブジェクトの作成
			out = response.getWriter();
			
			// URLのパラメータの取得
			String globalSessionID = request.getParameter(SJappDefConst.SVP_APP_GLOBALID);
			String ticketID = request.getParameter(SJappDefConst.SVP_APP_TICKETID);
			String sts = request.getParameter(SJappDefConst.SVP_APP_STS);
			
			// A missing or empty parameter ends the request with the exception status, without
			// looking up a session.
			if (globalSessionID == null || globalSessionID.equals("") ||
					ticketID == null || ticketID.equals("") ||
					sts == null || sts.equals("") ) {
				SJcLogUty.getLogger().error(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "param error");
				systemSts = SJappDefConst.SVP_STS_EXCEPTION;
				out.print(systemSts);
				return;
			}
			
			// ユーザーセッションからApplicationController情報を取得
			SJapcAppControl appctl = getAppController(globalSessionID);

			//取得成功時、処理を実行
			if (appctl != null) {
				// The controller's returned status is printed verbatim as the whole response body.
				systemSts = appctl.execLive(ticketID, sts);
			} else {
				SJcLogUty.getLogger().error(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "AppController Nothing.");
				// The same status is used whether the session is unknown or the session holds no
				// controller under APPSYSTEM_NAME.
				systemSts = SJappDefConst.SVP_STS_LOGOUT;
			}

			out.print(systemSts);

		} catch (Exception ex) {

			// Exceptions raised by the session lookup, including a failed controller cast, also
			// end here, and the client receives the exception status.
			SJcLogUty.getLogger().error(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "", ex);
			out.print(SJappDefConst.SVP_STS_EXCEPTION);
			
		}
	}

	/**
	 * ユーザーセッション情報からAppControllerを取得します.
	 * @param globalSessionID id
	 * @return ApplicationController: 取得不可はNULL
	 */
	protected SJapcAppControl getAppController(String globalSessionID){
		
		// 返答用オブジェクト
		SJapcAppControl clsRet = null;
		
		// The session manager is fetched from the shared singleton registry, so every request
		// looks up the same session store.
		SJbaseUserSessionManager sessionManager =
			(SJbaseUserSessionManager) SJcSingletonManagerUty.getInstance(SJbaseUserSessionManager.class);
		
		SJbaseUserSessionInterface userSession =
			sessionManager.getUserSession(globalSessionID);
		
		// Returns null when no session matches the ID or when the session holds no controller for
		// the application name. doPost turns that null into the logout status.
		if (userSession != null) {
			clsRet = (SJapcAppControl) userSession.getUserController(SJappDefConst.APPSYSTEM_NAME);
		}
		
		return clsRet;
	}
}
