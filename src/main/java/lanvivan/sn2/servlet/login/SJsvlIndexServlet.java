package lanvivan.sn2.servlet.login;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lanvivan.sn2.base.session.SJbaseUserSession;
import lanvivan.sn2.base.session.SJbaseUserSessionManager;
import lanvivan.sn2.com.utility.SJcLogUty;
import lanvivan.sn2.com.utility.SJcSingletonManagerUty;
import lanvivan.sn2.datasupplier.SJdsSupplierMgr;
import lanvivan.sn2.sn2com.execapp.SJappDefConst;
import lanvivan.sn2.sn2com.execapp.controller.SJapcAppControl;

/**
 * /index.do: the start page after a HIC launch. It creates and registers the user session and
 * shows the values the launcher forwarded (never the one-time key). It also starts the data
 * supplier with the application and finishes it when the application stops.
 */
public class SJsvlIndexServlet extends HttpServlet {

	private static final long serialVersionUID = 0L;

	/** ロガー機能名 */
	private final String LOG_FUNCTION = "Index";

	/** ロガークラス名 */
	private final String LOG_TITLE = this.getClass().getSimpleName();

	/** the forwarded attributes shown after user, language and global session ID */
	private static final String[] SHOWN_ATTRIBUTES = { "SN_View_DirectLaunch", "SN_View_CallbackUrlBack",
			"SN_View_CallbackUrlApply", "SN_View_CallbackParam", "SN_SubMenu_Disable", "SN_View_HelpURL",
			"SN_View_PathInfo_Flag" };

	public void init() throws ServletException {
		SJdsSupplierMgr.getSupplierMgr().start();
	}

	public void destroy() {
		SJdsSupplierMgr.getSupplierMgr().finish();
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		doPost(request, response);
	}

	/**
	 * Accepts only a request forwarded by the launcher: a client cannot set request attributes.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		final String LOG_SUBTITLE = "doPost";
		Object userName = request.getAttribute("SN_View_UserName");
		if (!"HIC".equals(request.getAttribute("SN_View_LoginType")) || userName == null) {
			SJcLogUty.getLogger().error(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "Not a launched request.");
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}

		SJbaseUserSession userSession = new SJbaseUserSession();
		userSession.setUserController(SJappDefConst.APPSYSTEM_NAME, new SJapcAppControl());
		String globalSessionID = ((SJbaseUserSessionManager) SJcSingletonManagerUty
				.getInstance(SJbaseUserSessionManager.class)).addUserSession(userSession);
		SJcLogUty.getLogger().info(LOG_FUNCTION, LOG_TITLE, LOG_SUBTITLE, "User session of " + userName);

		response.setContentType("text/plain; charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.println("SN_View_UserName=" + userName);
		out.println("SN_Language=" + request.getAttribute("SN_Language"));
		out.println("GlobalSessionID=" + globalSessionID);
		for (String strName : SHOWN_ATTRIBUTES) {
			out.println(strName + "=" + request.getAttribute(strName));
		}
	}
}
