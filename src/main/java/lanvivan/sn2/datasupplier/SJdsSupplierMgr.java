package lanvivan.sn2.datasupplier;

import java.net.URL;
import java.util.concurrent.locks.ReentrantLock;

import lanvivan.serverux.dataimpl.DISKgetDKCDKUStatusInfo;
import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.com.utility.SJcEnvUty;
import lanvivan.sn2.com.utility.SJcLogUty;

/**
 * The data supplier: logs in to the storage system's management server in a background thread,
 * then polls its status, and holds the supplier's condition and the last status.
 */
public class SJdsSupplierMgr implements SJdsSupplierConst
{
	private static SJdsSupplierMgr m_SupplierMgr = null;

	private final SJdsRmiConnector m_Connector = new SJdsRmiConnector();
	private final SJdsSupplierCondition m_Condition = new SJdsSupplierCondition();
	/** held while a status fetch or a set request runs */
	private final ReentrantLock m_GetStatLock = new ReentrantLock();
	private volatile SJdsRmiPoller m_Poller = null;
	private volatile Thread m_LoginThread = null;
	private volatile DISKgetDKCDKUStatusInfo m_StatInfo = null;
	private volatile boolean m_bNowRunning = false;

	public static synchronized SJdsSupplierMgr getSupplierMgr()
	{
		if (m_SupplierMgr == null)
		{
			m_SupplierMgr = new SJdsSupplierMgr();
		}
		return m_SupplierMgr;
	}

	/**
	 * Writes one line to the supplier's log file.
	 */
	public static void putLogDetail(String strFunc, String strClass, String strMethod, String strDetail)
	{
		SJcLogUty.getLogger(LOGFILESTR_DATASUPPLIER).info(strFunc, strClass, strMethod, strDetail);
	}

	/**
	 * Writes one error line and the stack trace to the supplier's log file.
	 */
	public static void putLogDetail(String strFunc, String strClass, String strMethod, String strDetail, Throwable th)
	{
		SJcLogUty.getLogger(LOGFILESTR_DATASUPPLIER).error(strFunc, strClass, strMethod, strDetail, th);
	}

	/**
	 * Starts the login in a background thread: it retries for up to 30 minutes, and polling
	 * starts once it succeeded. A refused login leaves CONDITION_COMMUERR and the reason in
	 * getRmiConnector().getRmiErrInf().
	 */
	public void start()
	{
		setSupplierCondition(COMDITION_STOP);
		m_LoginThread = new Thread("SJdsSupplierLogin")
		{
			public void run()
			{
				boolean bLogin = false;
				try
				{
					bLogin = m_Connector.loginRmi("", LOGIN_USER, LOGIN_PASS, Integer.parseInt(VENDER_SN2), OWN_URL, new URL(HOST_PATH));
				}catch(Exception e)
				{
					putLogDetail("DataSupplier","SJdsSupplierMgr","start","Exception",e);
				}
				synchronized(SJdsSupplierMgr.this)
				{
					// a finish issued meanwhile wins
					if (isFinished())
					{
						return;
					}
					if (bLogin)
					{
						startPolling();
					}else
					{
						setSupplierCondition(CONDITION_COMMUERR);
					}
				}
			}
		};
		m_LoginThread.setDaemon(true);
		m_LoginThread.start();
	}

	/**
	 * Starts polling the RMI object the login obtained, every RSDJAVAO seconds (default 50).
	 */
	public synchronized void startPolling()
	{
		String strPeriod = SJcEnvUty.getSetting(STA_PRM_OBSTIM);
		m_Poller = new SJdsRmiPoller(getRmiObject(), Integer.parseInt(strPeriod != null ? strPeriod : OBSTIM));
		m_Poller.setDaemon(true);
		m_Poller.start();
	}

	/**
	 * Stops the login and the polling; the condition ends at COMDITION_FINISH.
	 */
	public void finish()
	{
		SJdsRmiPoller poller;
		synchronized(this)
		{
			setSupplierCondition(COMDITION_FINISHING);
			poller = m_Poller;
		}
		m_Connector.stopLoginRmi();
		Thread loginThread = m_LoginThread;
		if (loginThread != null)
		{
			// ends the retry wait of a login that runs or starts later
			loginThread.interrupt();
		}
		if (poller != null)
		{
			poller.setStopPolling();
			try
			{
				poller.join();
			}catch(InterruptedException e)
			{
				putLogDetail("DataSupplier","SJdsSupplierMgr","finish","InterruptedException",e);
			}
		}
		setSupplierCondition(COMDITION_FINISH);
	}

	private boolean isFinished()
	{
		int iCondition = getSupplierCondition();
		return iCondition == COMDITION_FINISHING || iCondition == COMDITION_FINISH;
	}

	/**
	 * The clean-up after polling stopped: drops the RMI object, the status and the poller, and
	 * keeps the condition.
	 */
	public void initialize()
	{
		m_Connector.setRmiObject(null);
		m_StatInfo = null;
		m_Poller = null;
	}

	/**
	 * Takes the lock of status fetches and set requests; execGetStatOff in the same thread
	 * releases it.
	 */
	public void setExclusiveOfGetStat()
	{
		m_GetStatLock.lock();
	}

	public void execGetStatOff()
	{
		m_GetStatLock.unlock();
	}

	/**
	 * @return true while a set request runs
	 */
	public boolean isNowRunning()
	{
		return m_bNowRunning;
	}

	public void setNowRunning(boolean bNowRunning)
	{
		m_bNowRunning = bNowRunning;
	}

	public synchronized void setSupplierCondition(int iCondition)
	{
		m_Condition.setCondition(iCondition);
	}

	public synchronized int getSupplierCondition()
	{
		return m_Condition.getCondition();
	}

	public void setDKCDKUStatusInfo(DISKgetDKCDKUStatusInfo statInfo)
	{
		m_StatInfo = statInfo;
	}

	/**
	 * @return the status of the last poll, or null after a failed poll
	 */
	public DISKgetDKCDKUStatusInfo getDKCDKUStatusInfo()
	{
		return m_StatInfo;
	}

	public SJdsRmiConnector getRmiConnector()
	{
		return m_Connector;
	}

	/**
	 * @return the RMI object the login obtained, or null
	 */
	public RmiObj_Webcon getRmiObject()
	{
		return m_Connector.getRmiObject();
	}
}
