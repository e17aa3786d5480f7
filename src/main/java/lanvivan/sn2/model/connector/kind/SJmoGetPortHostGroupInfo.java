/*
 * Groups the host group WWN records by port: each record becomes one SJmoHostGroupInfo, added to
 * the SJmoPortHostGroupInfo for its port index.
 */
package lanvivan.sn2.model.connector.kind;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.dataimpl.LUNget1PortWWN;
import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.data.SJmoThroughRmiData;
import lanvivan.sn2.model.data.lu.SJmoHostGroupInfo;
import lanvivan.sn2.model.data.lu.SJmoPortHostGroupInfo;

/**
 * Kind: WWNs of the host groups (one SJmoPortHostGroupInfo per port, in the order the ports first appear).
 */
public class SJmoGetPortHostGroupInfo implements SJmoGetKind_IF {

	public List<SJmoThroughRmiData> getData(RmiObj_Webcon rmiObj) throws RemoteException, SANRmiException {
		// A LinkedHashMap keeps the ports in the order they first appear; a HashMap would lose
		// that order.
		Map<Integer, SJmoPortHostGroupInfo> mapPort = new LinkedHashMap<Integer, SJmoPortHostGroupInfo>();
		for (LUNget1PortWWN rmi : rmiObj.getHostGroupWWN()) {
			// Example: records for ports 3, 1, 3 give two entries, port 3 with two host groups
			// followed by port 1 with one.
			SJmoPortHostGroupInfo portInfo = mapPort.get(rmi.nPortIndex);
			if (portInfo == null) {
				portInfo = new SJmoPortHostGroupInfo(rmi.nPortIndex);
				mapPort.put(rmi.nPortIndex, portInfo);
			}
			portInfo.getAlPortHostGroup().add(new SJmoHostGroupInfo(rmi));
		}
		return new ArrayList<SJmoThroughRmiData>(mapPort.values());
	}
}
