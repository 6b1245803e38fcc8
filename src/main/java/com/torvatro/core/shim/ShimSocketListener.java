package com.torvatro.core.shim;

/**
 * Every callback arrives on the worker thread. In onRead, only the first bytesRead bytes of
 * jsonBuf hold data from that call.
 */
public interface ShimSocketListener extends haxe.lang.IHxObject
{
	
	/**
	 * Callback for when the connection has been made successfully. This method will be called on the worker thread.
	 */
	public abstract void onConnectSuccess();
	
	
	/**
	 * Callback for when the connection has an error.
	 * This method will be called on the worker thread.
	 */
	public abstract void onConnectError();
	
	
	/**
	 * Callback when the socket has been closed for any reason. This 
	 * method will be called on the worker thread.
	 */
	public abstract void onClose();
	
	
	/**
	 * Callback when the socket has an error. This 
	 * method will be called on the worker thread.
	 */
	public abstract void onError();
	
	
	/**
	 * Callback when the socket receives data. This method will be called on the worker thread.
	 */
	public abstract void onRead(byte[] jsonBuf, int bytesRead);
	
	
}
