/*
 * Static helpers for the HTTP client. They provide a logger bound to SN_HTTP_CLI.log, response
 * maps tagged by a ResponseKeyType entry, user-session lookup through the singleton session
 * manager, and a fetch of subsystem information from the model layer. Each response map pairs
 * ResponseKeyType with one payload key: ERROR with Error, SESSION with Session, TXT with Text. The
 * two error builders differ only in taking their function and module codes from
 * SJhtclBaseMessageConst or from SJhtclCommandMessageConst.
 */
package lanvivan.sn2.httpcli.com;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lanvivan.sn2.base.session.SJbaseUserSessionManager;
import lanvivan.sn2.base.session.inf.SJbaseUserSessionInterface;
import lanvivan.sn2.com.SJcMessage;
import lanvivan.sn2.com.utility.Logger.inf.SJcLoggerInterface;
import lanvivan.sn2.com.utility.SJcLogUty;
import lanvivan.sn2.com.utility.SJcSingletonManagerUty;
import lanvivan.sn2.model.SJmoGetAgent;
import lanvivan.sn2.model.SJmoModelMgr;
import lanvivan.sn2.model.connector.SJmoGetDirect;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.inf.SJmoGetRange_IF;
import lanvivan.sn2.model.connector.inf.SJmoSearchTerm_IF;
import lanvivan.sn2.model.connector.kind.SJmoGetSubsystemInfo;
import lanvivan.sn2.model.data.SJmoThroughRmiData;
import lanvivan.sn2.model.data.system.SJmoSubsystemInfo;

/**
 * HTTPクライアントユーティリティクラスです。
 */
public class SJhtclHttpCliUty 
{

	public static SJcLoggerInterface getHtclLogger()
	{
		// The logger is looked up by file name on each call and is not cached in this class.
		SJcLoggerInterface logger = SJcLogUty.getLogger( "SN_HTTP_CLI.log" );
		return logger;
	}

	public static SJcMessage getMessageObjBase(String errorCode) {
		SJcMessage msg = new SJcMessage(
				SJhtclBaseMessageConst.ERR_FUNC, 
				SJhtclBaseMessageConst.ERR_MODULE, 
				errorCode);
		return msg;
	}

	/**
	 * For example, getErrorMapBase("107003") returns a map with ResponseKeyType = "ERROR" and
	 * Error = an SJcMessage built from "208", "25" and "107003".
	 */
	public static HashMap<String, Object> getErrorMapBase(String errorCode) { 
		HashMap<String, Object> hash = new HashMap<String, Object>();
		SJcMessage msgObj = getMessageObjBase(errorCode);
		hash.put("ResponseKeyType", "ERROR");
		hash.put("Error", msgObj);
		return hash;
	}

	public static SJcMessage getMessageObjCmd(String errorCode) {
		SJcMessage msg = new SJcMessage(
				SJhtclCommandMessageConst.ERR_FUNC, 
				SJhtclCommandMessageConst.ERR_MODULE, 
				errorCode);
		return msg;
	}

	/**
	 * Same shape as getErrorMapBase, but the message carries the command function code "205"; for
	 * example, "107003" here yields an SJcMessage from "205", "25" and "107003".
	 */
	public static HashMap<String, Object> getErrorMapCmd(String errorCode) { 
		HashMap<String, Object> hash = new HashMap<String, Object>();
		SJcMessage msgObj = getMessageObjCmd(errorCode);
		hash.put("ResponseKeyType", "ERROR");
		hash.put("Error", msgObj);
		return hash;
	}

	/**
	 * Used when an SJcMessage already exists, for example one with codes from another module, so
	 * no code constants are applied here.
	 */
	public static HashMap<String, Object> getErrorMap(SJcMessage msg) { 
		HashMap<String, Object> hash = new HashMap<String, Object>();
		hash.put("ResponseKeyType", "ERROR");//固定文字「ERROR」をセットする。
		hash.put("Error", msg);//SJcMessageのINSTANCEをセットする。
		return hash;
	}

	/**
	 * セッションIDを指定する。登録したINSTANCEをKEYとセットする。 
	 */
	public static HashMap<String, Object> getSessionMap(String sessionID) { 
		HashMap<String, Object> hash = new HashMap<String, Object>();
		hash.put("ResponseKeyType", "SESSION");//固定文字「SESSION」をセットする。
		hash.put("Session", sessionID);//セッションIDをセットする。
		return hash;
	}

	/**
	 * 文字列を指定する。登録したINSTANCEをKEYとセットする。
	 */
	public static HashMap<String, Object> getTextMap(String txt) { 
		HashMap<String, Object> hash = new HashMap<String, Object>();
		hash.put("ResponseKeyType", "TXT");//固定文字「TXT」をセットする。
		hash.put("Text", txt);//文字列をセットする。
		return hash;
	}

	public static SJbaseUserSessionManager getSessionManager() {
		SJbaseUserSessionManager mgr = (SJbaseUserSessionManager) SJcSingletonManagerUty.getSingleton(SJbaseUserSessionManager.class);
		return mgr;
	}
	public static SJbaseUserSessionInterface getUserSession(String strSessionId) {
		// Goes through the singleton manager on each call; what comes back for an unknown session
		// ID is decided by SJbaseUserSessionManager.getUserSession.
		SJbaseUserSessionInterface sess = getSessionManager().getUserSession(strSessionId);
		return sess;
	}

	/**
	 * デバイス（ハードウエア）の情報をModelプラグインに要求する
	 * @return サブシステム情報
	 */
	public static SJmoSubsystemInfo getSubsysInfo() {
		// モデルマネージャからデータエージェントを取得する。
		SJmoModelMgr modelManager = (SJmoModelMgr) SJcSingletonManagerUty.getInstance(SJmoModelMgr.class);
		// The request holds one direct entry, with an SJmoGetSubsystemInfo kind and no range or
		// filter, passed as null. The code then reads index 0 of the outer result list, the slot
		// for that only entry, and index 0 of the inner list. An empty outer or inner list makes
		// get(0) throw IndexOutOfBoundsException, and an element of another type makes the cast
		// throw ClassCastException; neither is caught here.
		SJmoGetAgent getAgent = modelManager.getDataAgent();
		// ①サブシステム情報の取得のための検索条件オブジェクトを作成します。
		ArrayList<SJmoGetDirect> listDirect = new ArrayList<SJmoGetDirect>(); 
		// kind の生成
		SJmoGetKind_IF kind = new SJmoGetSubsystemInfo(); 
		// range の生成
		SJmoGetRange_IF range = null; 
		// filterList の生成
		ArrayList<SJmoSearchTerm_IF> filterList = null;
		// direct の生成
		SJmoGetDirect direct = new SJmoGetDirect(kind, range, filterList);
		//direct を listDirectに追加します。List内のインデックスは 0 になります。
		listDirect.add(direct); 
		// ②サブシステム情報の取得処理を行います。
		List<List<SJmoThroughRmiData>> getList = getAgent.getDataInf(listDirect); 
		// ③返り値から情報を取り出します。
		List<?> throughRmiList = getList.get(0);//該当する List があるはずなので、get(0) のみ処理する。

		//throughRmiList からデータを取り出します。
		SJmoSubsystemInfo subsysInfo = (SJmoSubsystemInfo) throughRmiList.get(0);
		// The caller gets the first element of the first result list, after the cast.
		return subsysInfo;
	}

}
