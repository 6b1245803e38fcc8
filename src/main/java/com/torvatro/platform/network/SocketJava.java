/*
 * Opens a TCP connection on a daemon thread, using java.net.Socket with a timeout, and delivers
 * the outcome through RuntimeJava.callBack. mSocket and mClosed are shared by that thread, the
 * core thread and close(). The object lock makes the end of a connect and close() agree on who
 * closes the socket. A close() made before the outcome runs on the core thread suppresses the
 * event.
 */
package com.torvatro.platform.network;

/**
 * A plain TCP socket of the platform. connect opens it off the core thread and reports the outcome,
 * CONNECT_SUCCESS or CONNECT_ERROR(message), to the given function on the core thread
 * (RuntimeJava.callBack). Used to check that a host answers on a port (NetworkReconnectModelImpl).
 */
public class SocketJava extends haxe.lang.HxObject
{
	public SocketJava()
	{
		com.torvatro.platform.network.SocketJava.__hx_ctor_com_torvatro_platform_network_SocketJava(this);
	}
	
	
	public SocketJava(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_platform_network_SocketJava(com.torvatro.platform.network.SocketJava __hx_this)
	{
		__hx_this.mSocket = null;
		__hx_this.mClosed = false;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.network.SocketJava(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.network.SocketJava();
	}
	
	
	/**
	 * Stored when a connect attempt ends, whether or not it succeeded, and nulled by close(). For
	 * that reason isConnected also asks the socket itself.
	 */
	public volatile java.net.Socket mSocket;
	
	/**
	 * Never reset once true. A connect after close() closes its new socket and reports nothing.
	 */
	public volatile boolean mClosed;
	
	/**
	 * onEvent receives one SocketEvent. A socket closed before the connect ends reports nothing.
	 */
	public void connect(final java.lang.String host, final int port, final int timeoutMs, final haxe.lang.Function onEvent)
	{
		final com.torvatro.platform.network.SocketJava self = this;
		java.lang.Thread thread = new java.lang.Thread(new java.lang.Runnable()
		{
			@Override public void run()
			{
				java.net.Socket socket = new java.net.Socket();
				com.torvatro.platform.network.SocketEvent event;
				try
				{
					// Blocks this thread for up to timeoutMs. As java.net.Socket defines, a
					// timeoutMs of 0 waits with no limit.
					socket.connect(new java.net.InetSocketAddress(host, port), timeoutMs);
					event = com.torvatro.platform.network.SocketEvent.CONNECT_SUCCESS;
				}
				catch (java.lang.Exception e)
				{
					// valueOf turns a null message into the text "null" rather than passing null
					// on.
					event = com.torvatro.platform.network.SocketEvent.CONNECT_ERROR(java.lang.String.valueOf(e.getMessage()));
				}
				
				// Locked against close(). Either close() ran first and this socket is closed here,
				// or it is stored first so close() can close it.
				synchronized (self)
				{
					if (self.mClosed)
					{
						try
						{
							socket.close();
						}
						catch (java.io.IOException ignored)
						{
						}
						
						return ;
					}
					
					self.mSocket = socket;
				}
				
				final com.torvatro.platform.network.SocketEvent outcome = event;
				com.torvatro.platform.runtime.RuntimeJava.callBack(new haxe.lang.Function(1, 0)
				{
					@Override public java.lang.Object __hx_invoke1_o(double numeric, java.lang.Object unused)
					{
						// Nor does one closed while the outcome waited for the core thread.
						if (!self.mClosed)
						{
							onEvent.__hx_invoke1_o(0.0, outcome);
						}
						
						return null;
					}
					
				}, null);
			}
			
		}, "SocketJava " + host + ":" + port);
		// Daemon, so a connect that is still blocking does not keep the JVM alive.
		thread.setDaemon(true);
		thread.start();
	}
	
	
	public boolean isConnected()
	{
		// Read once into a local, since close() may null mSocket between the checks.
		java.net.Socket socket = this.mSocket;
		return ( ( socket != null ) && socket.isConnected() && ! (socket.isClosed()) );
	}
	
	
	public void close()
	{
		java.net.Socket socket;
		// Pairs with the lock in the connect thread. The socket itself is closed after the lock is
		// released.
		synchronized (this)
		{
			this.mClosed = true;
			socket = this.mSocket;
			this.mSocket = null;
		}
		
		if (( socket != null ))
		{
			try
			{
				socket.close();
			}
			catch (java.io.IOException ignored)
			{
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "connect":
			case "isConnected":
			case "close":
				return new haxe.lang.Closure(this, field);
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Converts the untyped arguments in dynargs, in order, to connect's parameter types.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "connect":
				this.connect(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toInt(dynargs.__get(2)), ((haxe.lang.Function) (dynargs.__get(3)) ));
				return null;
			case "isConnected":
				return this.isConnected();
			case "close":
				this.close();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
