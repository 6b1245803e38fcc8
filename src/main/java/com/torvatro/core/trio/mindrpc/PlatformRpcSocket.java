/*
 * Keeps one platform socket at a time, tagged with mSocketId; connect and close replace or drop it
 * and bump the id, and onShimEvent ignores any callback whose id is stale. Received chunks pass
 * through onBytes, which feeds the header parser byte by byte, then counts down mRemaining and
 * hands the finished buffer to onMessageRead, which publishes it on mSocketEventSignal. Failures
 * go to scheduleReconnect, whose timer fires onDelayConnectionTimer by name through
 * __hx_invokeField. A successful connect starts the token expiry timer, and onTokenExpired closes
 * the socket and reports the close itself.
 */
package com.torvatro.core.trio.mindrpc;

/**
 * The mind RPC connection over the platform socket that the shim loader's socket factory makes.
 * It writes each serialized MRPC/2 message as it is, splits the bytes read back into whole
 * messages ("MRPC/2 <headerBytes> <bodyBytes>\r\n" + headers + body, the preamble read by
 * RpcHeaderParser) and dispatches each as READY_TO_READ(message). A connection that fails or is
 * lost while the socket is wanted is retried after a growing delay; close() ends that. With a
 * domain token expiry time (epoch ms) the connection is closed for good when the token expires.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PlatformRpcSocket extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.IRpcSocket
{
	public PlatformRpcSocket(java.lang.Object domainTokenExpirationTime)
	{
		com.torvatro.core.trio.mindrpc.PlatformRpcSocket.__hx_ctor_com_torvatro_core_trio_mindrpc_PlatformRpcSocket(this, domainTokenExpirationTime);
	}
	
	
	public PlatformRpcSocket(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_PlatformRpcSocket(com.torvatro.core.trio.mindrpc.PlatformRpcSocket __hx_this, java.lang.Object domainTokenExpirationTime)
	{
		// A null expiry time becomes -1, which startTokenExpiryTimer treats as no expiry.
		__hx_this.mDomainTokenExpirationTime = ( (haxe.lang.Runtime.eq(domainTokenExpirationTime, null)) ? (-1.0) : (haxe.lang.Runtime.toDouble(domainTokenExpirationTime)) );
		__hx_this.mSocketEventSignal = new com.torvatro.core.pf.signals.SocketSignal("PlatformRpcSocket", null);
		__hx_this.mSocketId = 0;
		__hx_this.mPort = 0;
		__hx_this.mConnected = false;
		__hx_this.mReconnecting = false;
		__hx_this.mSocketActive = false;
		__hx_this.mConnectRetries = 0;
		__hx_this.mProtocol = "MRPC/2";
		__hx_this.mSecure = false;
		// The header parser and message buffer are reused across messages; resetMessage clears
		// both between them.
		__hx_this.mRpcHeaderParser = new com.torvatro.core.trio.mindrpc._PlatformRpcSocket.RpcHeaderParser();
		__hx_this.mMessage = new java.io.ByteArrayOutputStream();
		__hx_this.mRemaining = 0;
	}
	
	
	// Passed to the platform socket's connect as its timeout in milliseconds.
	public static int CONNECT_TIMEOUT_MS = 20000;
	
	// Delay of the first retry; each further failed attempt doubles it, up to the cap below.
	public static double RECONNECT_DELAY_MS = 1000.0;
	
	// Cap on the retry delay; with the base of 1000 ms it is reached from the sixth consecutive
	// failure, where 1000 * 2^5 = 32000 is cut to 30000.
	public static double MAX_RECONNECT_DELAY_MS = 30000.0;
	
	public static java.lang.String TAG = "PlatformRpcSocket";
	
	// bumped on every connect and close; callbacks of an older platform socket are ignored
	public int mSocketId;
	
	public java.lang.String mHost;
	
	public int mPort;
	
	// The current platform socket, or null before connect, after close or when connect found no
	// socket to use.
	public com.torvatro.core.shim.IShimSocket mShimSocket;
	
	public com.torvatro.core.pf.signals.SocketSignal mSocketEventSignal;
	
	// True only between a connected callback (event 0) and the next failure, close or connect.
	public boolean mConnected;
	
	// True from scheduleReconnect until a connect succeeds or close is called; a new connect call
	// alone does not clear it.
	public boolean mReconnecting;
	
	// set by connect and cleared by close: only a wanted connection is retried
	public boolean mSocketActive;
	
	// Failures since the last successful connect; it sets the exponent of the reconnect delay.
	public int mConnectRetries;
	
	public java.lang.String mProtocol;
	
	// Epoch milliseconds at which the domain token expires; zero or less means the token never
	// ends the connection.
	public double mDomainTokenExpirationTime;
	
	public boolean mSecure;
	
	public haxe.root.Array<java.lang.Object> mCert;
	
	public haxe.root.Array<java.lang.Object> mKey;
	
	public haxe.root.Array<haxe.root.Array<java.lang.Object>> mCerts;
	
	public com.torvatro.core.trio.mindrpc._PlatformRpcSocket.RpcHeaderParser mRpcHeaderParser;
	
	// bytes of the message being read
	public java.io.ByteArrayOutputStream mMessage;
	
	// bytes still missing from the message once its preamble is read
	public int mRemaining;
	
	// the last whole message read
	public java.lang.String mMsgBufferData;
	
	// Pending one-shot reconnect timer; connect and close destroy it.
	public com.torvatro.core.pf.timers.ITimer mDelayConnectionTimer;
	
	// Started on each successful connect and destroyed by dropShimSocket, so it only runs while a
	// connection is up.
	public com.torvatro.core.pf.timers.ITimer mTokenExpiryTimer;
	
	/**
	 * Client certificate, its key and the trusted roots for the TLS connection.
	 */
	public void setSecure(haxe.root.Array<java.lang.Object> cert, haxe.root.Array<java.lang.Object> key, haxe.root.Array<haxe.root.Array<java.lang.Object>> certs)
	{
		this.mSecure = true;
		this.mCert = cert;
		this.mKey = key;
		this.mCerts = certs;
	}
	
	
	/**
	 * TLS with the platform socket factory's own key store, without certificates of the caller.
	 */
	public void setSecureDEPRECATED()
	{
		this.mSecure = true;
		this.mCert = null;
		this.mKey = null;
		this.mCerts = null;
	}
	
	
	@Override public com.torvatro.core.pf.signals.SocketSignal get_socketEventSignal()
	{
		return this.mSocketEventSignal;
	}
	
	
	@Override public boolean isConnected()
	{
		return this.mConnected;
	}
	
	
	@Override public boolean isReconnecting()
	{
		return this.mReconnecting;
	}
	
	
	@Override public void setProtocol(java.lang.String protocol)
	{
		this.mProtocol = protocol;
	}
	
	
	@Override public java.lang.String getMsgBufferData()
	{
		return this.mMsgBufferData;
	}
	
	
	/**
	 * Opens a new platform socket to host:port, dropping any earlier one.
	 */
	@Override public void connect(java.lang.String host, int port)
	{
		this.mHost = host;
		this.mPort = port;
		// Marked wanted first, so failure callbacks of the new socket schedule retries; the
		// no-socket path below clears it again.
		this.mSocketActive = true;
		// A pending reconnect is cancelled, as this call takes its place.
		this.destroyTimer(this.mDelayConnectionTimer);
		this.mDelayConnectionTimer = null;
		this.dropShimSocket();
		// Bumped after the old socket is dropped, so any late callback of that socket carries a
		// stale id and is ignored by onShimEvent.
		this.mSocketId++;
		com.torvatro.core.shim.IPlatformShimLoader loader = com.torvatro.core.shim.ShimCore.getPlatformShimLoader();
		com.torvatro.core.shim.IShimSocketFactory factory = ( (( loader == null )) ? (null) : (loader.getSocketFactory()) );
		com.torvatro.core.shim.IShimSocket socket = ( (( factory == null )) ? (null) : (factory.createShimSocket()) );
		// With no shim loader, socket factory or socket, the error is reported at once and, since
		// mSocketActive is cleared, no retry is scheduled.
		if (( socket == null ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.core.trio.mindrpc.PlatformRpcSocket.TAG, "no platform socket to connect with"}));
			this.mSocketActive = false;
			this.mSocketEventSignal.dispatch(com.torvatro.platform.network.SocketEvent.CONNECT_ERROR("no socket"));
			return ;
		}
		
		this.mShimSocket = socket;
		// The listener carries the id of this attempt, which is how onShimEvent tells its
		// callbacks from those of earlier sockets.
		socket.addSocketListener(new com.torvatro.core.trio.mindrpc._PlatformRpcSocket.ShimListener(this.mSocketId, this));
		socket.connect(host, port, com.torvatro.core.trio.mindrpc.PlatformRpcSocket.CONNECT_TIMEOUT_MS);
	}
	
	
	@Override public void send(java.lang.Object msg)
	{
		// Messages sent before the connected callback or after a drop are lost, not queued; the
		// caller only gets a warning in the log.
		if (( ! (this.mConnected) || ( this.mShimSocket == null ) ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.core.trio.mindrpc.PlatformRpcSocket.TAG, "send on a socket that is not connected dropped"}));
			return ;
		}
		
		this.mShimSocket.writeString(haxe.lang.Runtime.toString(msg));
	}
	
	
	@Override public void close()
	{
		// Cleared before the socket is dropped so that no failure path schedules a retry; the id
		// bump then makes any callback still in flight from the dropped socket stale.
		this.mSocketActive = false;
		this.mReconnecting = false;
		this.destroyTimer(this.mDelayConnectionTimer);
		this.mDelayConnectionTimer = null;
		this.dropShimSocket();
		this.mSocketId++;
	}
	
	
	public void dropShimSocket()
	{
		// Token expiry is tied to one connection, so its timer goes with the socket.
		this.destroyTimer(this.mTokenExpiryTimer);
		this.mTokenExpiryTimer = null;
		this.mConnected = false;
		if (( this.mShimSocket != null ))
		{
			com.torvatro.core.shim.IShimSocket socket = this.mShimSocket;
			this.mShimSocket = null;
			socket.cancelConnect();
			socket.close();
		}
		
		// Any partly read message belongs to the old stream and is discarded; the id is left alone
		// here, as connect and close bump it.
		this.resetMessage();
	}
	
	
	public void resetMessage()
	{
		// Clearing all three together keeps mRemaining meaningful only once the parser holds a
		// valid header.
		this.mRpcHeaderParser.reset();
		this.mMessage.reset();
		this.mRemaining = 0;
	}
	
	
	public void destroyTimer(com.torvatro.core.pf.timers.ITimer timer)
	{
		// Accepts null, so callers can pass a timer field that was never set.
		if (( timer != null ))
		{
			timer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(timer);
		}
		
	}
	
	
	/**
	 * A callback of platform socket socketId, on the core thread: 0 connected, 1 connect failed,
	 * 2 bytes read, 4 error, 5 closed.
	 */
	public void onShimEvent(int socketId, int event, byte[] data)
	{
		// Callbacks from a socket replaced by connect or dropped by close are ignored.
		if (( socketId != this.mSocketId ))
		{
			return ;
		}
		
		switch (event)
		{
			case 0:
			{
				this.mConnected = true;
				this.mReconnecting = false;
				this.mConnectRetries = 0;
				// Each connection starts with a fresh header parser, an empty buffer and
				// mRemaining of zero, so no bytes of an earlier stream leak into its first
				// message.
				this.mRpcHeaderParser = new com.torvatro.core.trio.mindrpc._PlatformRpcSocket.RpcHeaderParser();
				this.resetMessage();
				// Restarted on every reconnect, always measured against the same fixed expiry
				// time.
				this.startTokenExpiryTimer();
				this.mSocketEventSignal.dispatch(com.torvatro.platform.network.SocketEvent.CONNECT_SUCCESS);
				break;
			}
			
			
			case 2:
			{
				this.onBytes(data);
				break;
			}
			
			
			// Codes 1, 4, 5 and any other value land here: 1 reports CONNECT_ERROR, 4 IO_ERROR and
			// every other code CONNECTION_CLOSED, each counted as a failed attempt.
			default:
			{
				this.mConnected = false;
				this.mConnectRetries++;
				this.mSocketEventSignal.dispatch(( (( event == 1 )) ? (com.torvatro.platform.network.SocketEvent.CONNECT_ERROR(null)) : (( (( event == 4 )) ? (com.torvatro.platform.network.SocketEvent.IO_ERROR(null)) : (com.torvatro.platform.network.SocketEvent.CONNECTION_CLOSED(null)) )) ));
				// Checked after the dispatch because a listener may call close or connect from it,
				// which clears mSocketActive or bumps mSocketId; in either case no retry is
				// scheduled here.
				if (( this.mSocketActive && ( socketId == this.mSocketId ) ))
				{
					this.scheduleReconnect();
				}
				
				break;
			}
			
		}
		
	}
	
	
	public void onBytes(byte[] data)
	{
		// A chunk may hold part of a message, one message or several; bytes after a finished
		// message go on into the next, because onMessageRead resets the parser and buffer.
		int i = 0;
		while (( i < data.length ))
		{
			// Masked to 0..255 so the signed Java byte is stored and parsed as an unsigned value.
			int b = ( data[i++] & 255 );
			this.mMessage.write(b);
			// Every byte, preamble included, is kept in mMessage; until the preamble is complete
			// bytes also go to the parser, after that they only count down mRemaining.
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
				// The byte that brings mRemaining to zero is the last byte of the message.
				this.onMessageRead();
			}
			
		}
		
	}
	
	
	public void onMessageRead()
	{
		// The whole buffer, preamble included, is decoded as UTF-8 only once the byte count is
		// complete, so a multi-byte character is never split.
		java.lang.String message = new java.lang.String(this.mMessage.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
		// Reset here so the loop in onBytes treats the next byte as the start of a new preamble.
		this.resetMessage();
		// bytes before the preamble (none on a healthy stream) are not part of the message
		int start = message.indexOf("MRPC/");
		// A start of -1 (no marker) or 0 keeps the text as it is; two stray bytes before the
		// marker give start 2 and are cut off.
		if (( start > 0 ))
		{
			message = message.substring(start);
		}
		
		// Kept so getMsgBufferData returns the last message after the event.
		this.mMsgBufferData = message;
		this.mSocketEventSignal.dispatch(com.torvatro.platform.network.SocketEvent.READY_TO_READ(message));
	}
	
	
	public void scheduleReconnect()
	{
		// Any earlier pending timer is replaced, so only one reconnect is pending.
		this.mReconnecting = true;
		this.destroyTimer(this.mDelayConnectionTimer);
		// The retry count is at least 1 here, so the delay is 1000 * 2^(retries-1) ms with the
		// exponent capped at 5 and the result at 30000: 1 retry gives 1000, 3 give 4000, 6 or more
		// give 30000.
		double delay = java.lang.Math.min(( com.torvatro.core.trio.mindrpc.PlatformRpcSocket.RECONNECT_DELAY_MS * java.lang.Math.pow(2.0, ((double) (java.lang.Math.min(( this.mConnectRetries - 1 ), 5)) )) ), com.torvatro.core.trio.mindrpc.PlatformRpcSocket.MAX_RECONNECT_DELAY_MS);
		// The timer calls onDelayConnectionTimer by name through __hx_invokeField.
		this.mDelayConnectionTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this, "onDelayConnectionTimer"), false, "PlatformRpcSocket reconnect", delay, 1);
	}
	
	
	public void onDelayConnectionTimer(com.torvatro.core.pf.timers.ITimer timer)
	{
		// The one-shot timer is destroyed before the reconnect is handed on, so a reconnect that
		// fails can schedule a new one.
		this.destroyTimer(this.mDelayConnectionTimer);
		this.mDelayConnectionTimer = null;
		// The reconnect runs on the core thread and is given the socket id current at this moment.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.core.trio.mindrpc.PlatformRpcSocket_onDelayConnectionTimer_471__Fun(this.mSocketId, this));
	}
	
	
	public void startTokenExpiryTimer()
	{
		// No expiry time was given; the constructor stores -1 for null.
		if (( this.mDomainTokenExpirationTime <= 0 ))
		{
			return ;
		}
		
		// Time left until expiry: an expiry 60000 ms from now gives a 60000 ms timer, while a past
		// one is clamped to 0 so the connection closes at once.
		double delay = ( this.mDomainTokenExpirationTime - ((double) (java.lang.System.currentTimeMillis()) ) );
		this.mTokenExpiryTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this, "onTokenExpired"), false, "PlatformRpcSocket domain token expiry", ( (( delay < 0 )) ? (0.0) : (delay) ), 1);
	}
	
	
	public void onTokenExpired(com.torvatro.core.pf.timers.ITimer timer)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.core.trio.mindrpc.PlatformRpcSocket.TAG, "domain token expired - closing the connection"}));
		// close clears mSocketActive and bumps the id, so no retry follows and a closed callback
		// from the dropped platform socket is ignored; the dispatch below is the one closed event
		// listeners get.
		this.close();
		this.mSocketEventSignal.dispatch(com.torvatro.platform.network.SocketEvent.CONNECTION_CLOSED("domain token expired"));
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// Timers made with a Closure on this object call back by method name, so these case labels
		// must match those names.
		switch (field)
		{
			case "onDelayConnectionTimer":
			{
				this.onDelayConnectionTimer(((com.torvatro.core.pf.timers.ITimer) (dynargs.__get(0)) ));
				return null;
			}
			
			
			case "onTokenExpired":
			{
				this.onTokenExpired(((com.torvatro.core.pf.timers.ITimer) (dynargs.__get(0)) ));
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
		return new com.torvatro.core.trio.mindrpc.PlatformRpcSocket(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The single constructor argument is the domain token expiry time.
		return new com.torvatro.core.trio.mindrpc.PlatformRpcSocket(arr.__get(0));
	}
	
	
}
