package com.torvatro.shim.stream;

/**
 * An interface to monitor the status of sideloading.
 */
public interface ISideLoadingStatusMonitor
{
	/**
	 * Add a listener.
	 * 
	 * @param	listener
	 */
	void onAddListener(com.torvatro.shim.stream.SideLoadingStatusListener listener);
	
	/**
	 * Remove a listener.
	 * 
	 * @param	listener
	 */
	void onRemoveListener(com.torvatro.shim.stream.SideLoadingStatusListener listener);
}
