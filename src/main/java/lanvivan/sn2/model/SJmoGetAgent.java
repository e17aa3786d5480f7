/*
 * Reads configuration data from the storage system and sends set requests to it over the RMI
 * object that SJdsSupplierMgr's login obtained. getDataInf runs each direct's kind against that
 * object in turn. setDataInf holds the supplier's status lock and running flag while it sends, so
 * the status poll waits. Both methods turn a SANRmiException into a RuntimeException whose
 * function, module and message IDs come from its old error code, and turn any RemoteException into
 * the network logout message.
 */
package lanvivan.sn2.model;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.dataimpl.PRMsetSendClass_IN;
import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.datasupplier.SJdsRmiErrorInf;
import lanvivan.sn2.datasupplier.SJdsSupplierConst;
import lanvivan.sn2.datasupplier.SJdsSupplierMgr;
import lanvivan.sn2.model.connector.SJmoGetDirect;
import lanvivan.sn2.model.data.SJmoThroughRmiData;

/**
 * Get agent: fetches configuration data from the storage system and sends set requests to it.
 */
public class SJmoGetAgent {

	/**
	 * Fetches the data of each direct; result i belongs to direct i. The objects are new on every call.
	 */
	public List<List<SJmoThroughRmiData>> getDataInf(List<SJmoGetDirect> listDirect) {
		// Fails before any remote call when no login has succeeded or initialize has dropped the
		// object.
		RmiObj_Webcon rmiObj = getRmiObject("getDataInf");
		List<List<SJmoThroughRmiData>> listResult = new ArrayList<List<SJmoThroughRmiData>>();
		try {
			for (SJmoGetDirect direct : listDirect) {
				// A failure in any direct discards the results gathered so far, so no partial list
				// is returned.
				listResult.add(direct.getKind().getData(rmiObj));
			}
		} catch (SANRmiException e) {
			throw getRmiException("getDataInf", e);
		} catch (RemoteException e) {
			throw SJmoUtility.getException(SJdsSupplierConst.ERR_FUNC_SN2, SJdsSupplierConst.ERR_MDL_SN2_MODEL,
					SJdsSupplierConst.ERR_MSG_NETWORK_LOGOUT, "getDataInf", e.toString());
		}
		return listResult;
	}

	/**
	 * Sends each PRMsetSendClass_IN of an action's set list to the storage system; the status poll
	 * waits meanwhile.
	 */
	public void setDataInf(List<?> listSetData) {
		RmiObj_Webcon rmiObj = getRmiObject("setDataInf");
		SJdsSupplierMgr supplierMgr = SJdsSupplierMgr.getSupplierMgr();
		// The lock is taken before the flag is set, and both are undone in the finally block in
		// reverse order, so a failing send never leaves the lock held.
		supplierMgr.setExclusiveOfGetStat();
		supplierMgr.setNowRunning(true);
		try {
			for (Object setData : listSetData) {
				// An element that is not a set request stops the loop, but the requests sent
				// before it stay sent.
				if (!(setData instanceof PRMsetSendClass_IN)) {
					throw SJmoUtility.getException(SJdsSupplierConst.ERR_FUNC_SN2, SJdsSupplierConst.ERR_MDL_SN2_MODEL,
							107000, "setDataInf", "not a set request: " + setData);
				}
				rmiObj.setSendClass((PRMsetSendClass_IN) setData);
			}
		} catch (SANRmiException e) {
			throw getRmiException("setDataInf", e);
		} catch (RemoteException e) {
			throw SJmoUtility.getException(SJdsSupplierConst.ERR_FUNC_SN2, SJdsSupplierConst.ERR_MDL_SN2_MODEL,
					SJdsSupplierConst.ERR_MSG_NETWORK_LOGOUT, "setDataInf", e.toString());
		} finally {
			supplierMgr.setNowRunning(false);
			supplierMgr.execGetStatOff();
		}
	}

	private RmiObj_Webcon getRmiObject(String strMethod) {
		RmiObj_Webcon rmiObj = SJdsSupplierMgr.getSupplierMgr().getRmiObject();
		if (rmiObj == null) {
			throw SJmoUtility.getException(SJdsSupplierConst.ERR_FUNC_SN2, SJdsSupplierConst.ERR_MDL_SN2_MODEL,
					SJdsSupplierConst.ERR_MSG_NETWORK_LOGOUT, strMethod, "no connection to the storage system");
		}
		return rmiObj;
	}

	private RuntimeException getRmiException(String strMethod, SANRmiException e) {
		SJdsRmiErrorInf errInf = new SJdsRmiErrorInf();
		// The old error code and data select the function, module and message IDs of the thrown
		// message.
		errInf.setInformationFromOldCode(e.nErrCode, e.nErrData);
		return SJmoUtility.getException(errInf.getFuncID(), errInf.getModuleID(), errInf.getMsgID(), strMethod,
				e.toString());
	}
}
