package com.torvatro.shim;

import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.net.IShimNetworkHelper;
import com.torvatro.shim.net.IShimScanner;
import com.torvatro.shim.net.IShimSeaChangeTestServer;
import com.torvatro.shim.net.IShimSimpleWebServer;
import com.torvatro.shim.net.IShimUdpSocket;
import com.torvatro.shim.stream.ISideLoadingStatusMonitor;

/**
 * 
 * The main shim loader interface
 * 
 *
 */
public interface IModelShimLoader {
	
	/**
	 * create iff packet helper
	 * 
	 * @return iff packet helper
	 */
	public abstract IShimIffPacketHelper createShimIffPacketHelper();
	
	/**
	 * get data base helper
	 * 
	 * @return db helper
	 */
	public abstract IShimSqLiteDataBaseHelper getDataBaseHelper();
	
	/**
	 * get security helper
	 * 
	 * @return security helper
	 */
	public abstract IShimSecurityHelper getSecurityHelper();
	
	/**
	 * get the side load status monitor
	 * 
	 * @return side load status monitor
	 */
	public abstract ISideLoadingStatusMonitor getSideloadStatusMonitor();
	
	/**
	 * get scanner
	 * 
	 * @return scanner
	 */
	public abstract IShimScanner getNetworkScanner();
	
	/**
	 * get network helper
	 * 
	 * @return network helper
	 */
	public abstract IShimNetworkHelper getNetworkHelper();
	
	/**
	 * create udp socket
	 * 
	 * @return udp socket
	 */
	public abstract IShimUdpSocket createUdpSocket();
	
	/**
	 * create file storage helper
	 * 
	 * @return file storage helper
	 */
	public abstract IShimFileStorageHelper createFileStorageHelper();
	
	/**
	 * create thread helper
	 * 
	 * @return thread helper
	 */
	public abstract IShimThreadHelper createShimThreadHelper();
	
	/**
	 * get sea change server helper
	 * 
	 * @return sea change server helper
	 */
	public abstract IShimSeaChangeTestServer getSeaChangeServer();
	
	/**
	 * get sea change user agent
	 * 
	 * @return sea change user agent
	 */
	public abstract String getSeaChangeUserAgent();
	
	/**
	 * get simple web server
	 * 
	 * @return simple web server
	 */
	public abstract IShimSimpleWebServer getShimSimpleWebServer();
}
