/*
 * Fetches the license list from the remote object and wraps each entry in a new SJmoLicenseInfo,
 * keeping the server's order.
 */
package lanvivan.sn2.model.connector.kind;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.dataimpl.PPgetLicenseInfo;
import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.data.SJmoThroughRmiData;
import lanvivan.sn2.model.data.system.SJmoLicenseInfo;

/**
 * Kind: the program products installed on the storage system (one SJmoLicenseInfo each).
 */
public class SJmoGetLicenseInfo implements SJmoGetKind_IF {

	public List<SJmoThroughRmiData> getData(RmiObj_Webcon rmiObj) throws RemoteException, SANRmiException {
		List<SJmoThroughRmiData> list = new ArrayList<SJmoThroughRmiData>();
		// Each reply element gives one model object, so an empty reply yields an empty list rather
		// than null.
		for (PPgetLicenseInfo rmi : rmiObj.getLicenseInfo()) {
			list.add(new SJmoLicenseInfo(rmi));
		}
		return list;
	}
}
