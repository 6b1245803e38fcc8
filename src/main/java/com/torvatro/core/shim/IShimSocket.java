package com.torvatro.core.shim;

/**
 * Interface corresponding to a socket. This interface is used to abstract out the differences
 * in different framework implementations of Socket.
 */
public interface IShimSocket
{
	/**
	 * The listener receives connect results, reads, errors and close. ShimSocketListener states
	 * which thread each callback arrives on.
	 */
	public abstract void addSocketListener(com.torvatro.core.shim.ShimSocketListener listener);
	/**
	 * Connect to the given host and port. If the connection
	 * is established successfully, onConnectSuccess() will be called as a callback.
	 * 
	 * @param	host Host name to connect to.
	 */
	public abstract void connect(java.lang.String host, int port, int timeOutMilliseconds);
	
	
	/**
	 * If the connection operation is still in progress when this is called, the connection
	 * will be aborted and a callback will _not_ be made.
	 */
	public abstract void cancelConnect();
	
	
	/**
	 * Write a string to the socket. Completion of this is not signalled by any callback. If a write error
	 * occurs, that will be signalled via the error function.
	 * 
	 * @param	toWrite String to write to the socket
	 */
	public abstract void writeString(java.lang.String toWrite);
	
	
	/**
	 * Closes the socket.
	 */
	public abstract void close();
	
	
}
