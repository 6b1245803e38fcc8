/*
 * Supplies one platform's core worker delegate and socket factory to shared code.
 */
package com.torvatro.core.shim;

public interface IPlatformShimLoader
{
	public abstract com.torvatro.core.shim.IShimWorkerDelegate getCoreWorker();
	
	
	public abstract com.torvatro.core.shim.IShimSocketFactory getSocketFactory();
	
	
}
