package com.torvatro.shim.net;

/**
 * Methods for extensions to support the Simple Web Server
 *
 */
public interface IShimSimpleWebServer
{
	/**
	 * Accessors to get the host and/or port that the web server listens to for connections.
	 *
	 * @return {string}
	 */
	String getSimpleWebServerHost();

	/**
	 * Pairs with getSimpleWebServerHost to give the address where the server listens.
	 */
	int getSimpleWebServerPort();

	/**
	 * @return {boolean} - whether the Simple Web Server is running
	 */
	boolean isSimpleWebServerAlive();

	/**
	 * Start the Simple Web Server.
	 *
	 * @param web_root
	 * @param allowAnyHost
	 */
	void startSimpleWebServer(String web_root, boolean allowAnyHost);

	/**
	 * Counterpart to startSimpleWebServer; isSimpleWebServerAlive reports whether the server is
	 * running.
	 */
	void stopSimpleWebServer();
}
