package lanvivan.sn2.model.connector.inf;

import java.rmi.RemoteException;
import java.util.List;

import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.model.data.SJmoThroughRmiData;

/**
 * Kind of configuration data: fetches it from the storage system's remote object.
 */
public interface SJmoGetKind_IF {

	/**
	 * @return one new model object per element of the server's reply
	 */
	List<SJmoThroughRmiData> getData(RmiObj_Webcon rmiObj) throws RemoteException, SANRmiException;
}
