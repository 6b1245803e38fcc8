package com.torvatro.shim.net;

/**
 * Exposes only the address of the automated test server.
 */
public interface IShimSeaChangeTestServer
{
	/**
	 * Return url for the automated test server.
	 *
	 * @return {string}
	 */
	String getServerURL();
}
