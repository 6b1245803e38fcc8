package com.torvatro.shim.net;

import com.torvatro.core.trio.mindrpc._PlatformRpcSocket.RpcHeaderParser;

/**
 * Drives one mind RPC connection over a platform socket (IShimSocket from the platform shim
 * loader's socket factory). It is the socket's listener: each callback arrives on the worker
 * thread and is handed to the core thread, where a callback of a socket that connect() or close()
 * has since replaced (mSockId moved on) is dropped. Bytes read are split into whole
 * "MRPC/2 <headerBytes> <bodyBytes>\r\n" messages, each dispatched as READY_TO_READ(message).
 * A failed connect is retried up to MAX_CONNECT_RETRIES times, and a connection lost while the
 * socket is wanted is reconnected; close() ends that.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindRpcSocketController extends haxe.lang.HxObject implements com.torvatro.core.shim.ShimSocketListener
{
	public MindRpcSocketController()
	{
		com.torvatro.shim.net.MindRpcSocketController.__hx_ctor_com_torvatro_shim_net_MindRpcSocketController(this);
	}
	
	
	public MindRpcSocketController(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_shim_net_MindRpcSocketController(com.torvatro.shim.net.MindRpcSocketController __hx_this)
	{
		__hx_this.mSockId = 0;
		__hx_this.mPort = 0;
		__hx_this.connected = false;
		__hx_this.reconnecting = false;
		__hx_this.mSocketActive = false;
		__hx_this.mConnectRetries = 0;
		__hx_this.mSocketEventSignal = new com.torvatro.core.pf.signals.SocketSignal("MindRpcSocketController", null);
		__hx_this.mRpcHeaderParser = new RpcHeaderParser();
		__hx_this.mMessage = new java.io.ByteArrayOutputStream();
		__hx_this.mRemaining = 0;
	}
	
	
	public static int CONNECT_TIMEOUT_MS = 20000;
	
	public static int MAX_CONNECT_RETRIES = 3;
	
	public static java.lang.String TAG = "MindRpcSocketController";
	
	// bumped on every connect and close; callbacks of an older socket are ignored
	public int mSockId;
	
	public java.lang.String mHost;
	
	public int mPort;
	
	public com.torvatro.core.shim.IShimSocket mShimSocket;
	
	public com.torvatro.core.pf.signals.SocketSignal mSocketEventSignal;
	
	public boolean connected;
	
	public boolean reconnecting;
	
	// set by connect and cleared by close: only a wanted connection is retried
	public boolean mSocketActive;
	
	public int mConnectRetries;
	
	public RpcHeaderParser mRpcHeaderParser;
	
	// bytes of the message being read
	public java.io.ByteArrayOutputStream mMessage;
	
	// bytes still missing from the message once its preamble is read
	public int mRemaining;
	
	public com.torvatro.core.pf.signals.SocketSignal get_socketEventSignal()
	{
		return this.mSocketEventSignal;
	}
	
	
	/**
	 * Opens a new platform socket to host:port, dropping any earlier one.
	 */
	public void connect(java.lang.String host, int port)
	{
		this.mHost = host;
		this.mPort = port;
		this.mSocketActive = true;
		this.dropShimSocket();
		this.mSockId++;
		com.torvatro.core.shim.IPlatformShimLoader loader = com.torvatro.core.shim.ShimCore.getPlatformShimLoader();
		com.torvatro.core.shim.IShimSocketFactory factory = ( (( loader == null )) ? (null) : (loader.getSocketFactory()) );
		com.torvatro.core.shim.IShimSocket socket = ( (( factory == null )) ? (null) : (factory.createShimSocket()) );
		if (( socket == null ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shim.net.MindRpcSocketController.TAG, "no platform socket to connect with"}));
			this.mSocketActive = false;
			this.mSocketEventSignal.dispatch(com.torvatro.platform.network.SocketEvent.CONNECT_ERROR("no socket"));
			return ;
		}
		
		this.mShimSocket = socket;
		socket.addSocketListener(this);
		socket.connect(host, port, com.torvatro.shim.net.MindRpcSocketController.CONNECT_TIMEOUT_MS);
	}
	
	
	/**
	 * Closes the connection for good: no reconnect follows, and later callbacks of the socket are
	 * dropped.
	 */
	public void close()
	{
		this.mSocketActive = false;
		this.reconnecting = false;
		this.dropShimSocket();
		this.mSockId++;
	}
	
	
	public void dropShimSocket()
	{
		this.connected = false;
		if (( this.mShimSocket != null ))
		{
			com.torvatro.core.shim.IShimSocket socket = this.mShimSocket;
			this.mShimSocket = null;
			socket.cancelConnect();
			socket.close();
		}
		
		this.mRpcHeaderParser.reset();
		this.mMessage.reset();
		this.mRemaining = 0;
	}
	
	
	@Override public void onConnectSuccess()
	{
		int socketId = this.mSockId;
		this.mConnectRetries = 0;
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.shim.net.MindRpcSocketController_onConnectSuccess_237__Fun(socketId, this));
	}
	
	
	/**
	 * A failed connect of a wanted socket is tried again up to MAX_CONNECT_RETRIES times; after
	 * that the failure goes to the listeners as IO_ERROR.
	 */
	@Override public void onConnectError()
	{
		if (( this.mSocketActive && ( this.mConnectRetries < com.torvatro.shim.net.MindRpcSocketController.MAX_CONNECT_RETRIES ) ))
		{
			this.mConnectRetries++;
			this.reconnecting = true;
			int socketId = this.mSockId;
			com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.shim.net.MindRpcSocketController_onConnectError_270__Fun(socketId, this));
		}
		else
		{
			int socketId1 = this.mSockId;
			com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.shim.net.MindRpcSocketController_onConnectError_289__Fun(socketId1, this));
		}
		
	}
	
	
	/**
	 * The buffer may be reused by the reader, so the bytes are copied before leaving this thread.
	 */
	@Override public void onRead(byte[] jsonBuf, int bytesRead)
	{
		haxe.lang.Function callback = new haxe.lang.Closure(this, "onReadData");
		int readLength = bytesRead;
		com.torvatro.shim.net.ReadData readData = new com.torvatro.shim.net.ReadData(java.util.Arrays.copyOf(jsonBuf, bytesRead), bytesRead);
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.shim.net.MindRpcSocketController_onRead_302__Fun(callback, readLength, readData));
	}
	
	
	@Override public void onError()
	{
		int socketId = this.mSockId;
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.shim.net.MindRpcSocketController_onError_396__Fun(socketId, this));
	}
	
	
	@Override public void onClose()
	{
		int socketId = this.mSockId;
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.shim.net.MindRpcSocketController_onClose_428__Fun(socketId, this));
	}
	
	
	/**
	 * On the core thread: adds the bytes read to the message being read, and dispatches each
	 * message that they complete.
	 */
	public void onReadData(com.torvatro.shim.net.ReadData data, int len)
	{
		if ( ! (this.connected) )
		{
			return ;
		}
		
		int i = 0;
		while (( i < len ))
		{
			int b = ( data.mBytes[i++] & 255 );
			this.mMessage.write(b);
			if ( ! (this.mRpcHeaderParser.hasValidHeader()) )
			{
				this.mRpcHeaderParser.onByte(b);
				if (this.mRpcHeaderParser.hasValidHeader())
				{
					// the parser stops at the '\r' of the preamble; "\n", headers and body follow
					this.mRemaining = ( this.mRpcHeaderParser.getRemainingMessageSize() - 1 );
				}
				
			}
			else if (( -- this.mRemaining == 0 ))
			{
				java.lang.String message = new java.lang.String(this.mMessage.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
				this.mRpcHeaderParser.reset();
				this.mMessage.reset();
				// bytes before the preamble (none on a healthy stream) are not part of the message
				int start = message.indexOf("MRPC/");
				if (( start > 0 ))
				{
					message = message.substring(start);
				}
				
				this.mSocketEventSignal.dispatch(com.torvatro.platform.network.SocketEvent.READY_TO_READ(message));
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "onReadData":
			{
				this.onReadData(((com.torvatro.shim.net.ReadData) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				return null;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shim.net.MindRpcSocketController(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shim.net.MindRpcSocketController();
	}
	
	
}
