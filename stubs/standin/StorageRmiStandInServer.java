/*
 * Stand-in for the storage system's RMI management server (outside code; not the real one).
 * Written from the callers in this project (SJdsRmiConnector, SJdsRmiPoller). It answers the
 * licence check with a refusal, always.
 *
 * Start: java -cp target/classes standin.StorageRmiStandInServer <registry port> <model> <serial>
 *    or: java -cp target/classes standin.StorageRmiStandInServer <registry port> <configuration file>
 * (the file's format: StorageStandInConfig; without a file the configuration is empty).
 */
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

import com.hitachi.lanvivan.data.SanData;
import com.hitachi.lanvivan.rmi.SanRemote;
import com.hitachi.lanvivan.rmi.SanRequest;
import com.hitachi.lanvivan.rmi.SanResponse;

import lanvivan.common.RCobj_interface_CheckRet;
import lanvivan.serverux.data.RmiControlObj;
import lanvivan.serverux.data.SANRmiException;
import lanvivan.serverux.dataimpl.DISKgetDKCDKUStatusInfo;
import lanvivan.serverux.dataimpl.DKCgetSubsystemInfo;
import lanvivan.serverux.dataimpl.LUNget1PortWWN;
import lanvivan.serverux.dataimpl.PORTget1PortDetail;
import lanvivan.serverux.dataimpl.PPgetLicenseInfo;
import lanvivan.serverux.dataimpl.PRMsetSendClass_IN;
import lanvivan.serverux.sn.RmiObj_Webcon;

/**
 * An RMI registry on 127.0.0.1 with the key-value server, the control object and the per-login
 * remote object bound in it.
 */
public class StorageRmiStandInServer {

	/** bind name of the key-value server */
	public static final String NAME_KEY_VALUE = "com.hitachi.lanvivan.rmi.supervisor.rmiserver";
	/** bind name of the control object */
	public static final String NAME_CONTROL = "RmiControlObj";
	/** bind name of the per-login remote object */
	public static final String NAME_WEBCON = "RmiObj_Webcon";
	/** error code of the licence refusal: function 201, module 1 */
	public static final int ERR_CODE_LICENCE = 20101;
	/** message of the licence refusal (a stand-in value; not 4011, the RMI timeout) */
	public static final int ERR_MSG_LICENCE_REFUSED = 4001;

	/** server sockets on the loopback address only */
	private static final RMIServerSocketFactory LOOPBACK = new RMIServerSocketFactory() {
		public ServerSocket createServerSocket(int port) throws IOException {
			return new ServerSocket(port, 0, InetAddress.getByName("127.0.0.1"));
		}
	};

	private final int iModel;
	private final int iSerialNo;
	private Registry registry;
	private final KeyValueServer keyValue = new KeyValueServer();
	private final ControlObj control = new ControlObj();
	private final Webcon webcon = new Webcon();
	/** the configuration the per-login remote object answers from */
	private volatile StorageStandInConfig conf;

	private StorageRmiStandInServer(int iModel, int iSerialNo) {
		this.iModel = iModel;
		this.iSerialNo = iSerialNo;
		conf = new StorageStandInConfig(iModel, iSerialNo);
	}

	/**
	 * Creates the registry on 127.0.0.1:port and binds the three objects.
	 */
	public static StorageRmiStandInServer start(int port, int iModel, int iSerialNo) throws RemoteException {
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		StorageRmiStandInServer server = new StorageRmiStandInServer(iModel, iSerialNo);
		server.registry = LocateRegistry.createRegistry(port, null, LOOPBACK);
		server.registry.rebind(NAME_KEY_VALUE, UnicastRemoteObject.exportObject(server.keyValue, 0, null, LOOPBACK));
		server.registry.rebind(NAME_CONTROL, UnicastRemoteObject.exportObject(server.control, 0, null, LOOPBACK));
		server.registry.rebind(NAME_WEBCON, UnicastRemoteObject.exportObject(server.webcon, 0, null, LOOPBACK));
		return server;
	}

	/**
	 * Reads the configuration file and starts with its storage system and configuration.
	 */
	public static StorageRmiStandInServer start(int port, String strConfFile) throws IOException {
		StorageStandInConfig conf = StorageStandInConfig.read(strConfFile);
		StorageRmiStandInServer server = start(port, conf.iModel, conf.iSerialNo);
		server.conf = conf;
		return server;
	}

	/**
	 * Unexports the objects and the registry; later calls fail with a RemoteException.
	 */
	public void stop() throws RemoteException {
		UnicastRemoteObject.unexportObject(webcon, true);
		UnicastRemoteObject.unexportObject(control, true);
		UnicastRemoteObject.unexportObject(keyValue, true);
		UnicastRemoteObject.unexportObject(registry, true);
	}

	public static void main(String[] args) throws Exception {
		if (args.length == 2) {
			StorageStandInConfig conf = start(Integer.parseInt(args[0]), args[1]).conf;
			System.out.println("storage RMI stand-in on 127.0.0.1:" + args[0] + " (model " + conf.iModel + ", serial "
					+ conf.iSerialNo + ", configuration " + args[1] + ")");
			return;
		}
		if (args.length != 3) {
			System.err.println("usage: StorageRmiStandInServer <registry port> <model> <serial number>");
			System.err.println("       StorageRmiStandInServer <registry port> <configuration file>");
			System.exit(2);
		}
		start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		System.out.println("storage RMI stand-in on 127.0.0.1:" + args[0] + " (model " + args[1] + ", serial "
				+ args[2] + ")");
	}

	/**
	 * The key-value server: tells where the control object of its storage system is bound.
	 */
	class KeyValueServer implements SanRemote {

		public SanData newData(String strName) {
			return new SanData();
		}

		public SanRequest newRequest(SanData general, String strRequestName) {
			return new SanRequest(strRequestName);
		}

		public SanResponse invoke(SanData general, SanRequest req) throws RemoteException {
			if (!"SANreadStorageManagementServer".equals(req.getName())) {
				throw new RemoteException("unknown request " + req.getName());
			}
			if (req.getInt("Model") != iModel || req.getInt("SerialNumber") != iSerialNo) {
				throw new RemoteException("no storage system " + req.getInt("Model") + "/" + req.getInt("SerialNumber"));
			}
			SanResponse res = new SanResponse();
			res.putString("RmiControlObjBindName", NAME_CONTROL);
			return res;
		}
	}

	/**
	 * The control object: refuses every licence question.
	 */
	class ControlObj implements RmiControlObj {

		public RCobj_interface_CheckRet checkLicenseSx(String strUser, String strPass, int iVender,
				String strOwnUrl, String str5) throws SANRmiException {
			throw new SANRmiException(ERR_CODE_LICENCE, ERR_MSG_LICENCE_REFUSED);
		}
	}

	/**
	 * The per-login remote object: a fresh status on each call; the configuration data from conf.
	 */
	class Webcon implements RmiObj_Webcon {

		public DISKgetDKCDKUStatusInfo getDKCDKUStatusInfo() {
			return new DISKgetDKCDKUStatusInfo();
		}

		public DKCgetSubsystemInfo getSubsystemInfo() {
			return conf.getSubsystemInfo();
		}

		public PORTget1PortDetail[] getPortDetail() {
			return conf.getPortDetail();
		}

		public LUNget1PortWWN[] getLoginWWN() {
			return conf.getLoginWWN();
		}

		public LUNget1PortWWN[] getHostGroupWWN() {
			return conf.getHostGroupWWN();
		}

		public LUNget1PortWWN[] getMonitorWWN() {
			return conf.getMonitorWWN();
		}

		/** no program product is installed: every licence question is refused */
		public PPgetLicenseInfo[] getLicenseInfo() {
			return new PPgetLicenseInfo[0];
		}

		public void setSendClass(PRMsetSendClass_IN in) {
			conf.setSendClass(in);
		}
	}
}
