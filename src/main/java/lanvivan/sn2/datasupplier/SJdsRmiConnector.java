/*
 * Logs in over RMI on the local registry, retrying until it succeeds, is stopped, or has slept
 * 1800000 ms in total. Each attempt first reads the registry port from one properties file and the
 * storage model and serial number from another. It then looks up a key-value object and asks it
 * for a control-object bind name. It looks that name up, obtains a license check result once, and
 * looks up the final remote object by the bind name that result carries. The objects, parameter
 * data and check result stay in fields for the getters, and failure codes stay in a shared
 * error-info object.
 */
package lanvivan.sn2.datasupplier;

import com.hitachi.lanvivan.data.SanData;
import com.hitachi.lanvivan.rmi.SanRemote;
import com.hitachi.lanvivan.rmi.SanRequest;
import com.hitachi.lanvivan.rmi.SanResponse;

import java.io.FileInputStream;
import java.net.URL;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Properties;

import lanvivan.common.RCobj_interface_CheckRet;
import lanvivan.serverux.data.CheckRetEx;
import lanvivan.serverux.data.RmiControlObj;
import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.com.utility.SJcEnvUty;

public class SJdsRmiConnector implements SJdsSupplierConst
{
	/**
	 * Set by loginRmi only at the end of a fully successful attempt.
	 */
	private RmiObj_Webcon m_RmiObj = null;
	/**
	 * Stored as soon as its lookup succeeds, so it can be set even when a later step of the same
	 * attempt fails.
	 */
	private SanRemote m_RmiObjKV = null;
	/**
	 * After a successful login it holds client, storage and account entries, and getSanData hands
	 * it out.
	 */
	private SanData m_generalParam = null;		//KeyValue用

	/**
	 * Fetched only while null, so one successful checkLicenseSx result is reused by every later
	 * attempt and every later loginRmi call.
	 */
	private CheckRetEx m_CheckRetObj = null;
	private SJdsRmiErrorInf m_ErrInf = null;
	/**
	 * Accumulated sleep time in ms for the retry loop; loginRmi resets it and stopLoginRmi pushes
	 * it to the limit.
	 */
	private int m_iRmiLkupTimeOutCnt = 0;

	static final String SN_ROOT_PATH = "SN_RootPath";

	public SJdsRmiConnector()
	{
		m_ErrInf = new SJdsRmiErrorInf();
		m_iRmiLkupTimeOutCnt = 0;
	}

	/**
	 * Returns true once the whole lookup chain succeeds, and false when the limit is reached, a
	 * stop is requested or a sleep throws; the reason is left in getRmiErrInf.
	 */
	public boolean loginRmi(String strRmiUrl,String strUser,String strPass,int iVender,String strOwnUrl,URL urlHostPath)
	{
		SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","Start");
		boolean bLogin = false;
		// Clears codes from any earlier call so a stale error can't outlive this one.
		m_ErrInf.delInformation();
		RmiControlObj rmicontrol = null;
		m_iRmiLkupTimeOutCnt = 0;

		String sEnvPath = "";
		String sDkcPath = "";
		// 1800000ms(30分)経過するまで20秒毎にリトライする
		while(m_iRmiLkupTimeOutCnt < 1800000 ){
			try
			{
//RMI初回 lookupについて
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi RmiObj(KeyValue) lookup Start","");
					// A missing file or unreadable properties throws here; the generic catch below
					// records a network error and the loop retries.
					sEnvPath=SJcEnvUty.getCmnBasePath()+"dkcman\\cnf\\env.properties";				// env.propertiesへのフルパス
					FileInputStream StreamEnv = new FileInputStream( sEnvPath ) ;
					Properties PrptEnv = new Properties() ;
					try {
						PrptEnv.load( StreamEnv ) ;
					} finally {
						StreamEnv.close();
					}
					String sPortNo=PrptEnv.getProperty( "com.hitachi.lanvivan.registry.privateport" ) ;
					sDkcPath=SJcEnvUty.getSnBasePath()+"..\\dkc.properties" ;				// dkc.propertiesへのフルパス
					FileInputStream StreamDkc = new FileInputStream( sDkcPath ) ;
					Properties PrptDkc = new Properties() ;
					try {
						PrptDkc.load( StreamDkc ) ;
					} finally {
						StreamDkc.close();
					}
					String sModel=PrptDkc.getProperty( "com.hitachi.lanvivan.storage.model" ) ;
					// A missing property makes parseInt throw NumberFormatException, which is
					// likewise recorded as a network error and retried.
					int iModel=Integer.parseInt(sModel);
					String sSerialNo=PrptDkc.getProperty( "com.hitachi.lanvivan.storage.serialnumber" ) ;
					int iSerialNo=Integer.parseInt(sSerialNo);

					/*** 接続先情報設定　***/
					String sUserName=SJcEnvUty.getManageUserName();
					String sPassword=SJcEnvUty.getManagePassword();

					/*** 接続確認　***/
					SanRemote rmiObjKV=(SanRemote)Naming.lookup("rmi://"+"127.0.0.1"+":"+sPortNo+"/com.hitachi.lanvivan.rmi.supervisor.rmiserver");
					setRmiObjectKV(rmiObjKV);

					// Each attempt builds a fresh parameter object; ClientInfo must be in it
					// before the first request is created from it.
					m_generalParam=rmiObjKV.newData("GeneralParameter");
					m_generalParam.newObj("ClientInfo").putString( "HostName", "localhost" );
					SanRequest sanReq=rmiObjKV.newRequest(m_generalParam, "SANreadStorageManagementServer");
					sanReq.putInt( "Model",  iModel);
					sanReq.putInt( "SerialNumber",  iSerialNo);
					// The response supplies the bind name used for the control-object lookup
					// below.
					SanResponse sanRes=rmiObjKV.invoke(m_generalParam, sanReq);

					/*** この後検出時にアクセスする権限等を設定　***/
					m_generalParam.newObj("StorageInfo").putInt("Model", iModel);
					// Storage and account entries are added only after the read request, so they
					// go out with requests built later from getSanData.
					m_generalParam.getObj("StorageInfo").putInt("SerialNumber", iSerialNo);
					m_generalParam.newObj("AccountInfo").putString("UserName", sUserName);
					m_generalParam.getObj("AccountInfo").putString("Password", sPassword);

					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","RmiControlObj lookup Start");

					String strRmiBindName = sanRes.getString("RmiControlObjBindName");								//KeyValueサーバから戻ってきたバインド名でlookupする
					rmicontrol = (RmiControlObj)Naming.lookup("rmi://127.0.0.1:"+sPortNo+"/"+strRmiBindName);

					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","RmiControlObj lookup Normal End");

					//--- ログイン ---
					if (m_CheckRetObj == null)
					{
						SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","checkLicenseSx Start");
						m_CheckRetObj = (CheckRetEx)rmicontrol.checkLicenseSx(strUser,strPass,iVender,strOwnUrl,"") ;
						SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","checkLicenseSx Normal End");
					}

					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi RmiObj lookup Start","");
					// The bind name comes from the license check result, so this lookup depends on
					// checkLicenseSx having succeeded in this or an earlier attempt.
					RmiObj_Webcon rmiObj = (RmiObj_Webcon)Naming.lookup("rmi://127.0.0.1:"+sPortNo+"/"+m_CheckRetObj.getStrLocalRegBindName());

					setRmiObject(rmiObj);

					// All-zero codes mark success for callers that read getRmiErrInf.
					m_ErrInf.setInformation(0,0,0);

					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi RmiObj lookup lookup Normal","");
					m_iRmiLkupTimeOutCnt = 0;
					bLogin = true;
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi Finish Success","");
					break;
				}catch(SANRmiException e){
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi SANRmiException","",e);
					// Splits the legacy part code into function and module codes; the other
					// catches all record the same fixed network codes.
					m_ErrInf.setInformationFromOldCode(e.nErrCode,e.nErrData);
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","FuncID="+m_ErrInf.getFuncID()+" ModuleID="+m_ErrInf.getModuleID()+" MsgID="+m_ErrInf.getMsgID());
				}catch (NotBoundException e) {
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi NotBoundException","",e);
					m_ErrInf.setInformation(ERR_FUNC_SN2,ERR_MDL_SN2_MODEL,ERR_MSG_NETWORK);
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","FuncID="+m_ErrInf.getFuncID()+" ModuleID="+m_ErrInf.getModuleID()+" MsgID="+m_ErrInf.getMsgID());
				} catch (RemoteException e) {
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi RemoteException","",e);
					m_ErrInf.setInformation(ERR_FUNC_SN2,ERR_MDL_SN2_MODEL,ERR_MSG_NETWORK);
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","FuncID="+m_ErrInf.getFuncID()+" ModuleID="+m_ErrInf.getModuleID()+" MsgID="+m_ErrInf.getMsgID());
				} catch (Exception e) {
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi Exception","",e);
					m_ErrInf.setInformation(ERR_FUNC_SN2,ERR_MDL_SN2_MODEL,ERR_MSG_NETWORK);
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","FuncID="+m_ErrInf.getFuncID()+" ModuleID="+m_ErrInf.getModuleID()+" MsgID="+m_ErrInf.getMsgID());
				} catch (Error e) {
					// Errors are also caught and retried instead of being propagated.
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi Fatal Error","",e);
					m_ErrInf.setInformation(ERR_FUNC_SN2,ERR_MDL_SN2_MODEL,ERR_MSG_NETWORK);
					SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","FuncID="+m_ErrInf.getFuncID()+" ModuleID="+m_ErrInf.getModuleID()+" MsgID="+m_ErrInf.getMsgID());
				}

				try{
					// If this sleep throws, for example on interruption, the catch below breaks
					// the loop and false is returned with the last recorded error.
					Thread.sleep(RMI_CONNECTION_INTERVAL);
					// Only sleep time counts toward the 1800000 ms limit; time spent in lookups is
					// not added.
					m_iRmiLkupTimeOutCnt += RMI_CONNECTION_INTERVAL;
					// GCを行う。
					if(0 == (m_iRmiLkupTimeOutCnt % 200000)){
						// GC runs only when the counter lands exactly on a multiple of 200000 ms.
						SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","GC start");
						System.gc();
						SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","GC end");
					}
				}catch(Exception e){
					e.printStackTrace();
					break;
				}
			}
		SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","loginRmi","End");
		return bLogin;
	}

	public void setRmiObject(RmiObj_Webcon rmiobj)
	{
		m_RmiObj = rmiobj;
	}

	public RmiObj_Webcon getRmiObject()
	{
		return m_RmiObj;
	}

	public void setRmiObjectKV(SanRemote rmiobjKV)
	{
		m_RmiObjKV = rmiobjKV;
	}
	public SanRemote getRmiObjectKV()
	{
		return m_RmiObjKV;
	}
	public SanData getSanData()
	{
		return m_generalParam;
	}

	public SJdsRmiErrorInf getRmiErrInf()
	{
		return m_ErrInf;
	}

	public RCobj_interface_CheckRet getCheckRet()
	{
		return m_CheckRetObj;
	}

	public void stopLoginRmi()
	{
		// Takes effect at the next loop check, after any attempt in progress and its sleep finish;
		// an attempt that succeeds first resets the counter and still returns true.
		m_iRmiLkupTimeOutCnt = 1800000;
	}

	/**
	 * Example: "obj" with root name "R" gives "obj--R"; if reading the root name throws, the
	 * result is "obj--".
	 */
	public String makeLookupPath(String sOrgPath){
		String rootpath = "";
		try{
			rootpath = SJcEnvUty.getDkcRootName();
		}catch(Exception ex){
			SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiConnector","makeLookupPath","Exception",ex);
		}
		return sOrgPath + "--" +rootpath ;
	}
}
