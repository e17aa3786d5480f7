/*
 * Stand-in for the storage system's server interface of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package com.hitachi.lanvivan.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import com.hitachi.lanvivan.data.SanData;

/**
 * The key/value entry point of the management server.
 */
public interface SanRemote extends Remote {

	SanData newData(String strName) throws RemoteException;

	SanRequest newRequest(SanData general, String strRequestName) throws RemoteException;

	SanResponse invoke(SanData general, SanRequest req) throws RemoteException;
}
