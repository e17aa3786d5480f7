/*
 * Runs as a thread that calls getDKCDKUStatusInfo on a remote object at a configured period,
 * checking once a second whether the period has elapsed. Each fetch runs under the manager's
 * exclusive status lock and hands the result to the manager, null on failure, before the lock is
 * released. A timeout code or a RemoteException ends the loop. The manager is then set to
 * condition 1 and initialized, unless it is already finishing or finished. setStopPolling can also
 * end the loop from outside.
 */
package lanvivan.sn2.datasupplier;

import java.io.InterruptedIOException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.dataimpl.DISKgetDKCDKUStatusInfo;
import lanvivan.serverux.sn.RmiObj_Webcon;

public class SJdsRmiPoller extends Thread implements SJdsSupplierConst
{
	protected SJdsSupplierMgr m_SupplierMgr = null;	// マネージャ
	private RmiObj_Webcon m_RmiObj = null;
	protected SJdsRmiErrorInf m_ErrInf = null;		// エラー情報
	/**
	 * Example: 5 seconds passed to the constructor becomes 5000 here.
	 */
	protected int m_iObstacleTimer = 0;				// ステータス取得周期(ミリ秒)
	/**
	 * run sets this true on entry and setStopPolling clears it.
	 */
	protected boolean m_bRun = true;				// Runモニタ

	public SJdsRmiPoller(RmiObj_Webcon rmiObj,int iObstacleTimer)
	{
		this.m_SupplierMgr = SJdsSupplierMgr.getSupplierMgr();
		this.m_RmiObj = rmiObj;
		this.m_ErrInf = new SJdsRmiErrorInf();
		m_iObstacleTimer = iObstacleTimer * 1000;	// 秒だと扱いにくいのでミリ秒へ変換
	}

	public void run()
	{
		// Because the timer starts at the period, the first pass fetches at once; with a 5000 ms
		// period, later fetches follow after five 1-second sleeps.
		int iWorkTimer = m_iObstacleTimer;	// 初回ゲット用、タイマに初期値を入れる。
		SJdsSupplierMgr.putLogDetail("DataSupplier",this.getClass().getSimpleName(),"run","Start");
		m_bRun = true;

		boolean bSanExp = false;				// SANRmiException検知
		boolean bRmtExp = false;				// RemoteException検知
		DISKgetDKCDKUStatusInfo statInfo = null;

		// ******ポーリングループ処理******
		// ループ周期は1秒毎
		while(m_bRun){
			try
			{
				if(iWorkTimer >= m_iObstacleTimer)
				{
					System.gc();

					// Cleared before each fetch so codes from the previous cycle can't decide
					// whether this cycle stops polling.
					m_ErrInf.delInformation();

					bSanExp = false;
					bRmtExp = false;

					// *** リードミューテックス：イクスクルーシブ ***
					m_SupplierMgr.setExclusiveOfGetStat();
					// The lock is taken before this try, so the finally below releases it whatever
					// the fetch throws.
					try
					{
						if(!m_SupplierMgr.isNowRunning())
						{
							// COMDITION_COMMU is set before the fetch and COMDITION_WAIT after it, but only
							// while the manager is not running.
							m_SupplierMgr.setSupplierCondition(COMDITION_COMMU);
						}

						// Reset so that a failed fetch hands null to the manager instead of the
						// previous result.
						statInfo = null;
						SJdsSupplierMgr.putLogDetail("DataSupplier",this.getClass().getSimpleName(),"run getDKCDKUStatusInfo","Start");
						statInfo = m_RmiObj.getDKCDKUStatusInfo();
						m_ErrInf.setInformation(0,0,0);
						SJdsSupplierMgr.putLogDetail("DataSupplier",this.getClass().getSimpleName(),"run getDKCDKUStatusInfo","Normal End");
					}catch(SANRmiException er)
					{
						SJdsSupplierMgr.putLogDetail("DataSupplier",this.getClass().getSimpleName(),"run getDKCDKUStatusInfo","SANRmiException");
						m_ErrInf.setInformationFromOldCode(er.nErrCode,er.nErrData);
						SJdsSupplierMgr.putLogDetail("DataSupplier",this.getClass().getSimpleName(),"run getDKCDKUStatusInfo","FuncID="+m_ErrInf.getFuncID()+" ModuleID="+m_ErrInf.getModuleID()+" MsgID="+m_ErrInf.getMsgID());
						bSanExp = true;
					}catch (RemoteException r)
					{
						SJdsSupplierMgr.putLogDetail("DataSupplier",this.getClass().getSimpleName(),"run getDKCDKUStatusInfo","RemoteException",r);
						// Replaces the field with a new object, so a reference returned earlier by
						// getRmiErrInf keeps the old codes.
						m_ErrInf = setRExceptionInf(r);
						bRmtExp = true;
					}finally{
						m_SupplierMgr.setDKCDKUStatusInfo(statInfo);
						m_SupplierMgr.execGetStatOff();		// RELEASE-EX リードミューテックス：イクスクルーシブ

						// && binds tighter than ||: polling stops on an RMI server timeout,
						// or on any RemoteException.
						if((m_ErrInf.getModuleID() == ERR_MDL_RMI_SERVER)	// RMIタイムアウト or RMI例外
						&& (m_ErrInf.getMsgID() == ERR_MSG_RMI_TIMEOUT)
						|| bRmtExp)
						{													// いずれもpollingを止める
							SJdsSupplierMgr.putLogDetail("DataSupplier",this.getClass().getSimpleName(),"run","TimOut or RemoteException"+" FuncID="+m_ErrInf.getFuncID()+" ModuleID="+m_ErrInf.getModuleID()+" MsgID="+m_ErrInf.getMsgID());
							// Only clears the flag; the loop ends at the next while check, after
							// the sleep below.
							setStopPolling();
						}else
						{
							if(bSanExp)
							{
								SJdsSupplierMgr.putLogDetail("DataSupplier",this.getClass().getSimpleName(),"run","SANRmiException"+" FuncID="+m_ErrInf.getFuncID()+" ModuleID="+m_ErrInf.getModuleID()+" MsgID="+m_ErrInf.getMsgID());
							}
							if(!m_SupplierMgr.isNowRunning())
							{
								m_SupplierMgr.setSupplierCondition(COMDITION_WAIT);
							}
						}
						// *** 最終ゲットからの時間カウンタをクリア ***
						iWorkTimer = 0;
					}
				}
				// The period is checked only once a second, so it is rounded up: a 2500 ms period
				// fetches when the timer reaches 3000, plus the fetch time.
				sleep(1000L);			// 1 sec
				iWorkTimer += 1000;
			}catch(Exception e)
			{
				SJdsSupplierMgr.putLogDetail("DataSupplier",this.getClass().getSimpleName(),"run","Exception",e);
				// Other exceptions are recorded as an internal error and polling continues. These
				// include an unchecked one from the fetch (thrown after the finally ran) and one
				// from sleep, which leaves the timer unadvanced.
				m_ErrInf.setInformation(ERR_FUNC_SN2,ERR_MDL_SN2_MODEL,ERR_MSG_INTERNAL);
			}
		}

		SJdsSupplierMgr.putLogDetail("DataSupplier",this.getClass().getSimpleName(),"run","run Stop");
		// *** Pollingストップなら1(要停止確認の状態) ***
		if(COMDITION_FINISHING != m_SupplierMgr.getSupplierCondition()
		&& COMDITION_FINISH != m_SupplierMgr.getSupplierCondition()
		&&((m_ErrInf.getModuleID() == ERR_MDL_RMI_SERVER)
		&& (m_ErrInf.getMsgID() == ERR_MSG_RMI_TIMEOUT)
		|| bRmtExp ))
		{
			// Reached only when the loop ended on a timeout code or a RemoteException and the
			// manager is not already finishing or finished.
			m_SupplierMgr.setSupplierCondition(1);								// 要停止確認の状態
			m_SupplierMgr.initialize();											// 終了処理
		}
	}

	public SJdsRmiErrorInf getRmiErrInf()
	{
		return m_ErrInf;
	}

	public void setStopPolling()
	{
		this.m_bRun = false;
	}

	/**
	 * Every branch sets the same network error codes and differs only in its log text; the stack
	 * trace is printed to standard error.
	 */
	private SJdsRmiErrorInf setRExceptionInf(RemoteException e)
	{
		SJdsRmiErrorInf rtnRmiErrorInf = new SJdsRmiErrorInf();

		if(e instanceof UnmarshalException)
		{
			if( ((UnmarshalException)e).detail instanceof InterruptedIOException)
			{
				SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiPoller","setRExceptionInf InterruptedIOException","");	// デバッグ用
				rtnRmiErrorInf.setInformation(ERR_FUNC_SN2,ERR_MDL_SN2_MODEL,ERR_MSG_NETWORK);
				SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiPoller","setRExceptionInf","FuncID="+rtnRmiErrorInf.getFuncID()+" ModuleID="+rtnRmiErrorInf.getModuleID()+" MsgID="+rtnRmiErrorInf.getMsgID());
			}else
			{
				SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiPoller","setRExceptionInf UnmarshalException","");	// デバッグ用
				rtnRmiErrorInf.setInformation(ERR_FUNC_SN2,ERR_MDL_SN2_MODEL,ERR_MSG_NETWORK);
				SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiPoller","setRExceptionInf","FuncID="+rtnRmiErrorInf.getFuncID()+" ModuleID="+rtnRmiErrorInf.getModuleID()+" MsgID="+rtnRmiErrorInf.getMsgID());
			}
		}else
		{
			SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiPoller","setRExceptionInf RemoteException","");	// デバッグ用
			rtnRmiErrorInf.setInformation(ERR_FUNC_SN2,ERR_MDL_SN2_MODEL,ERR_MSG_NETWORK);
			SJdsSupplierMgr.putLogDetail("DataSupplier","SJdsRmiPoller","setRExceptionInf","FuncID="+rtnRmiErrorInf.getFuncID()+" ModuleID="+rtnRmiErrorInf.getModuleID()+" MsgID="+rtnRmiErrorInf.getMsgID());
		}
		// StackTraceの記録を行う。
		e.printStackTrace();

		return rtnRmiErrorInf;
	}
}
