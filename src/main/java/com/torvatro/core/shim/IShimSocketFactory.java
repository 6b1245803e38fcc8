package com.torvatro.core.shim;

/**
 * Socket factory to create new socket objects
 */
public interface IShimSocketFactory
{
	/**
	 * Create a new socket. This handles whatever tweaking and configuration is required for setting up
	 * sockets on a specific platform.
	 * 
	 * @return the new IShimSocket object.
	 */
	public abstract com.torvatro.core.shim.IShimSocket createShimSocket();
	
	
}
