/*
 * Stand-in for the storage system's server interface of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.sn;

import java.rmi.Remote;
import java.rmi.RemoteException;

import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.dataimpl.DISKgetDKCDKUStatusInfo;

/**
 * The per-login remote object of the storage system.
 */
public interface RmiObj_Webcon extends Remote {

	DISKgetDKCDKUStatusInfo getDKCDKUStatusInfo() throws RemoteException, SANRmiException;
}
