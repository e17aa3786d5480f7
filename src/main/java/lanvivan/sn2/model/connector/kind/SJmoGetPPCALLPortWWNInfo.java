/*
 * Fetches the monitored WWN records from the remote object and wraps each one in a new
 * SJmoPPCALLPortWWNInfo, in reply order.
 */
package lanvivan.sn2.model.connector.kind;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.dataimpl.LUNget1PortWWN;
import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.data.SJmoThroughRmiData;
import lanvivan.sn2.model.data.monitor.SJmoPPCALLPortWWNInfo;

/**
 * Kind: monitored WWNs (one SJmoPPCALLPortWWNInfo per port).
 */
public class SJmoGetPPCALLPortWWNInfo implements SJmoGetKind_IF {

	public List<SJmoThroughRmiData> getData(RmiObj_Webcon rmiObj) throws RemoteException, SANRmiException {
		List<SJmoThroughRmiData> list = new ArrayList<SJmoThroughRmiData>();
		// Each record becomes its own port entry; records that share a port are not merged, unlike
		// in the host group kind.
		for (LUNget1PortWWN rmi : rmiObj.getMonitorWWN()) {
			list.add(new SJmoPPCALLPortWWNInfo(rmi));
		}
		return list;
	}
}
