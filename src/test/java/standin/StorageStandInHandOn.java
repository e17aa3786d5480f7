package standin;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;

import lanvivan.serverux.sn.RmiObj_Webcon;
import lanvivan.sn2.datasupplier.SJdsSupplierMgr;

/**
 * Test helper: starts the storage stand-in on a free loopback port and hands its remote object on
 * to the data supplier, as the login would have. The licence check itself is not passed.
 */
public class StorageStandInHandOn {

	public static StorageRmiStandInServer start(String strConfFile) throws Exception {
		ServerSocket s = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
		int port = s.getLocalPort();
		s.close();
		StorageRmiStandInServer server = StorageRmiStandInServer.start(port, strConfFile);
		SJdsSupplierMgr.getSupplierMgr().getRmiConnector().setRmiObject((RmiObj_Webcon) LocateRegistry
				.getRegistry("127.0.0.1", port).lookup(StorageRmiStandInServer.NAME_WEBCON));
		return server;
	}

	public static void stop(StorageRmiStandInServer server) throws Exception {
		SJdsSupplierMgr.getSupplierMgr().getRmiConnector().setRmiObject(null);
		server.stop();
	}
}
