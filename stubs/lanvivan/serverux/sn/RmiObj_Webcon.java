/*
 * Stand-in for the storage system's server interface of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.sn;

import java.rmi.Remote;
import java.rmi.RemoteException;

import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.dataimpl.DISKgetDKCDKUStatusInfo;
import lanvivan.serverux.dataimpl.DKCgetSubsystemInfo;
import lanvivan.serverux.dataimpl.LUNget1PortWWN;
import lanvivan.serverux.dataimpl.PORTget1PortDetail;
import lanvivan.serverux.dataimpl.PPgetLicenseInfo;
import lanvivan.serverux.dataimpl.PRMsetSendClass_IN;

/**
 * The per-login remote object of the storage system.
 */
public interface RmiObj_Webcon extends Remote {

	DISKgetDKCDKUStatusInfo getDKCDKUStatusInfo() throws RemoteException, SANRmiException;

	DKCgetSubsystemInfo getSubsystemInfo() throws RemoteException, SANRmiException;

	PORTget1PortDetail[] getPortDetail() throws RemoteException, SANRmiException;

	/** the WWNs logged in now, one record per port */
	LUNget1PortWWN[] getLoginWWN() throws RemoteException, SANRmiException;

	/** the WWNs of the host groups, one record per host group */
	LUNget1PortWWN[] getHostGroupWWN() throws RemoteException, SANRmiException;

	/** the monitored WWNs, one record per port */
	LUNget1PortWWN[] getMonitorWWN() throws RemoteException, SANRmiException;

	/** the program products installed (the licence state) */
	PPgetLicenseInfo[] getLicenseInfo() throws RemoteException, SANRmiException;

	/** sends a partition set request */
	void setSendClass(PRMsetSendClass_IN in) throws RemoteException, SANRmiException;
}
