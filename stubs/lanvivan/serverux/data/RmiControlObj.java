/*
 * Stand-in for the storage system's server interface of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.data;

import java.rmi.Remote;
import java.rmi.RemoteException;

import lanvivan.common.RCobj_interface_CheckRet;

/**
 * The management server's control object: the licence question.
 */
public interface RmiControlObj extends Remote {

	RCobj_interface_CheckRet checkLicenseSx(String strUser, String strPass, int iVender, String strOwnUrl,
			String str5) throws RemoteException, SANRmiException;
}
