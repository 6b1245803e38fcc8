/*
 * Runs a retry loop that probes one host and port until a TCP connection succeeds, the retry limit
 * is used up or stop is called. start resets the counters and calls tryConnect, which opens a
 * socket through performTcpHandshake. The result comes back to onHandshakeSucceeded or
 * onHandshakeFailed, and a failure arms mRetryTimer, whose firing in onRetryTimer calls tryConnect
 * again. mRunning is the gate every callback checks, so a result that arrives after stop, success
 * or giving up changes nothing. The __hx_ methods expose fields and methods by name to the Haxe
 * runtime, and the callback closures depend on them.
 */
package com.torvatro.uimodels.net;

/**
 * Waits for a host to answer again: start tries a TCP connection to host:port
 * (performTcpHandshake); while it fails it tries again every retryDelay ms, at most maxRetries
 * times (null: 5 s, without limit). A connection moves the state to CONNECTED and tells the
 * listeners; when the tries run out they hear the state unchanged (null, not connected).
 */
public class NetworkReconnectModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.net.NetworkReconnectModel
{
	/**
	 * Runs no setup, so every field keeps its Java default (null, 0, false); __hx_createEmpty
	 * builds instances this way.
	 */
	public NetworkReconnectModelImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public NetworkReconnectModelImpl(java.lang.String host, int port, java.lang.Object retryDelay, java.lang.Object maxRetries)
	{
		com.torvatro.uimodels.net.NetworkReconnectModelImpl.__hx_ctor_com_torvatro_uimodels_net_NetworkReconnectModelImpl(this, host, port, retryDelay, maxRetries);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_net_NetworkReconnectModelImpl(com.torvatro.uimodels.net.NetworkReconnectModelImpl __hx_this, java.lang.String host, int port, java.lang.Object retryDelay, java.lang.Object maxRetries)
	{
		__hx_this.mHost = host;
		__hx_this.mPort = port;
		// Null gives DEFAULT_RETRY_DELAY_MS (5000 ms); any other value is converted with
		// Runtime.toInt, so 2000 waits 2 s between a failure and the next try.
		__hx_this.mRetryDelay = ( (haxe.lang.Runtime.eq(retryDelay, null)) ? (com.torvatro.uimodels.net.NetworkReconnectModelImpl.DEFAULT_RETRY_DELAY_MS) : (haxe.lang.Runtime.toInt(retryDelay)) );
		// Null stores -1, which onHandshakeFailed reads as no limit. With 3 there is the first try
		// plus at most 3 retries, so 4 handshakes, and 0 gives up after the first failure.
		__hx_this.mMaxRetries = ( (haxe.lang.Runtime.eq(maxRetries, null)) ? (-1) : (haxe.lang.Runtime.toInt(maxRetries)) );
		__hx_this.mRetries = 0;
		__hx_this.mState = null;
		__hx_this.mRunning = false;
		__hx_this.mReconnectedListeners = new haxe.root.Array<com.torvatro.uimodels.net.NetworkReconnectedListener>();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.net.NetworkReconnectModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Arguments come in constructor order: host, port, retryDelay, maxRetries. The last two
		// stay boxed, so null still selects the defaults.
		return new com.torvatro.uimodels.net.NetworkReconnectModelImpl(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toInt(arr.__get(1)), arr.__get(2), arr.__get(3));
	}
	
	
	public static java.lang.String TAG = "NetworkReconnectModelImpl";
	
	public static int DEFAULT_RETRY_DELAY_MS = 5000;
	
	/**
	 * Passed to every connect call as its timeout; the retry delay only starts counting after a
	 * handshake has failed.
	 */
	public static int CONNECT_TIMEOUT_MS = 5000;
	
	public java.lang.String mHost;
	
	public int mPort;
	
	public int mRetryDelay;
	
	// -1: no limit
	public int mMaxRetries;
	
	/**
	 * Counts the retries scheduled in the current run: onHandshakeFailed raises it before arming
	 * the timer, and start sets it back to 0.
	 */
	public int mRetries;
	
	public com.torvatro.uimodels.net.NetworkReconnectState mState;
	
	public boolean mRunning;
	
	public haxe.root.Array<com.torvatro.uimodels.net.NetworkReconnectedListener> mReconnectedListeners;
	
	public com.torvatro.uimodels.model.IModelListener mListener;
	
	// the socket of the handshake in flight, in slot 0; the handshake callback clears it
	public com.torvatro.platform.network.SocketJava[] mSockets;
	
	public com.torvatro.core.pf.timers.ITimer mRetryTimer;
	
	@Override public com.torvatro.uimodels.net.NetworkReconnectState getNetworkState()
	{
		return this.mState;
	}
	
	
	@Override public void addNetworkReconnectedListener(com.torvatro.uimodels.net.NetworkReconnectedListener notifier)
	{
		// Ignores null and any listener already present, so each listener hears a change once.
		if (( ( notifier != null ) && ( this.mReconnectedListeners.indexOf(notifier, null) == -1 ) ))
		{
			this.mReconnectedListeners.push(notifier);
		}
		
	}
	
	
	@Override public void removeNetworkReconnectedListener(com.torvatro.uimodels.net.NetworkReconnectedListener notifier)
	{
		this.mReconnectedListeners.remove(notifier);
	}
	
	
	@Override public void setListener(com.torvatro.uimodels.model.IModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override public void start()
	{
		// A second start while a run is going is ignored and does not reset the retry count.
		if (this.mRunning)
		{
			return ;
		}
		
		this.mRunning = true;
		// A new run gets a fresh retry budget and no state, even after an earlier CONNECTED.
		this.mRetries = 0;
		this.mState = null;
		this.tryConnect();
	}
	
	
	@Override public void stop()
	{
		// Cleared first, so a handshake or timer result that still arrives returns early.
		this.mRunning = false;
		this.stopRetryTimer();
		this.closeSocket();
	}
	
	
	@Override public void destroy()
	{
		this.stop();
		// Drops every listener; a later start still probes, but nobody hears the outcome.
		this.mReconnectedListeners = new haxe.root.Array<com.torvatro.uimodels.net.NetworkReconnectedListener>();
		this.mListener = null;
	}
	
	
	public void tryConnect()
	{
		// The closures name the callbacks by string and reach them through __hx_invokeField, so
		// renaming either method means updating these strings and the switch cases.
		this.performTcpHandshake(new com.torvatro.uimodels.model.ModelListenerDelegate(null, new haxe.lang.Closure(this, "onHandshakeSucceeded"), new haxe.lang.Closure(this, "onHandshakeFailed")));
	}
	
	
	/**
	 * One connection attempt to host:port; the listener hears onModelReady when it connected, else
	 * onModelError(null) (NetworkReconnectModelImpl_performTcpHandshake_192__Fun).
	 */
	public void performTcpHandshake(com.torvatro.uimodels.model.IModelListener listener)
	{
		// Closes the socket of any earlier handshake first, so at most one is in flight.
		this.closeSocket();
		// A one-element array is shared with the callback object, and closeSocket nulls that same
		// slot.
		com.torvatro.platform.network.SocketJava[] sockets = new com.torvatro.platform.network.SocketJava[]{new com.torvatro.platform.network.SocketJava()};
		this.mSockets = sockets;
		sockets[0].connect(this.mHost, this.mPort, com.torvatro.uimodels.net.NetworkReconnectModelImpl.CONNECT_TIMEOUT_MS, new com.torvatro.uimodels.net.NetworkReconnectModelImpl_performTcpHandshake_192__Fun(sockets, listener));
	}
	
	
	public void onHandshakeSucceeded()
	{
		// Dropped before the mRunning check, so a late result still releases the socket reference.
		this.mSockets = null;
		if ( ! (this.mRunning) )
		{
			return ;
		}
		
		this.mRunning = false;
		// Set before notifying, so listeners and getNetworkState read CONNECTED.
		this.mState = com.torvatro.uimodels.net.NetworkReconnectState.CONNECTED;
		this.notifyReconnectedListeners();
		if (( this.mListener != null ))
		{
			this.mListener.onModelReady();
		}
		
	}
	
	
	public void onHandshakeFailed(com.torvatro.shared.common.ModelError error)
	{
		this.mSockets = null;
		if ( ! (this.mRunning) )
		{
			return ;
		}
		
		// Gives up only when a limit is set and used up. With mMaxRetries 2, the first two
		// failures raise mRetries to 1 and 2, and the third failure lands here.
		if (( ( this.mMaxRetries >= 0 ) && ( this.mRetries >= this.mMaxRetries ) ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.net.NetworkReconnectModelImpl.TAG, ( ( ( ( "no connection to " + this.mHost ) + ":" ) + this.mPort ) + ", giving up" )}));
			this.mRunning = false;
			// mState is still null here, so listeners receive null rather than a failure value.
			this.notifyReconnectedListeners();
			if (( this.mListener != null ))
			{
				this.mListener.onModelError(error);
			}
			
			return ;
		}
		
		this.mRetries++;
		this.stopRetryTimer();
		this.mRetryTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this, "onRetryTimer"), false, "network reconnect", ((double) (this.mRetryDelay) ), 1);
	}
	
	
	public void onRetryTimer(com.torvatro.core.pf.timers.ITimer timer)
	{
		// Ignores a firing from a timer that has already been replaced or stopped.
		if (( timer != this.mRetryTimer ))
		{
			return ;
		}
		
		// The timer is stopped and destroyed before the next try, so mRetryTimer is null while the
		// handshake runs.
		this.stopRetryTimer();
		if (this.mRunning)
		{
			this.tryConnect();
		}
		
	}
	
	
	public void notifyReconnectedListeners()
	{
		// Works on a copy, so a listener that adds or removes listeners during the call does not
		// shift the loop.
		haxe.root.Array<com.torvatro.uimodels.net.NetworkReconnectedListener> listeners = this.mReconnectedListeners.copy();
		int i = 0;
		while (( i < listeners.length ))
		{
			com.torvatro.uimodels.net.NetworkReconnectedListener listener = listeners.__get(i);
			i++;
			listener.onNetworkReconnectionStateChanged(this.mState);
		}
		
	}
	
	
	public void stopRetryTimer()
	{
		if (( this.mRetryTimer != null ))
		{
			com.torvatro.core.pf.timers.ITimer timer = this.mRetryTimer;
			// Cleared before stopping, so a firing that reaches onRetryTimer during teardown fails
			// its identity check.
			this.mRetryTimer = null;
			timer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(timer);
		}
		
	}
	
	
	public void closeSocket()
	{
		com.torvatro.platform.network.SocketJava[] sockets = this.mSockets;
		this.mSockets = null;
		if (( ( sockets != null ) && ( sockets[0] != null ) ))
		{
			sockets[0].close();
			// Clearing the shared slot also clears it for the callback object holding the same
			// array.
			sockets[0] = null;
		}
		
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflection read by name: a field name gives its value, a method name gives a bound
		// Closure, and any other name goes to the superclass.
		switch (field)
		{
			case "mHost":
				return this.mHost;
			case "mPort":
				return this.mPort;
			case "mRetryDelay":
				return this.mRetryDelay;
			case "mMaxRetries":
				return this.mMaxRetries;
			case "mRetries":
				return this.mRetries;
			case "mState":
				return this.mState;
			case "mRunning":
				return this.mRunning;
			case "mReconnectedListeners":
				return this.mReconnectedListeners;
			case "mListener":
				return this.mListener;
			case "mRetryTimer":
				return this.mRetryTimer;
			case "mSockets":
				return this.mSockets;
			case "getNetworkState":
			case "addNetworkReconnectedListener":
			case "removeNetworkReconnectedListener":
			case "setListener":
			case "start":
			case "stop":
			case "destroy":
			case "tryConnect":
			case "performTcpHandshake":
			case "onHandshakeSucceeded":
			case "onHandshakeFailed":
			case "onRetryTimer":
			case "notifyReconnectedListeners":
			case "stopRetryTimer":
			case "closeSocket":
				return new haxe.lang.Closure(this, field);
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// Dynamic call by name, used by the closures from tryConnect and onHandshakeFailed.
		// Arguments are cast from dynargs, and unknown names go to the superclass.
		switch (field)
		{
			case "getNetworkState":
				return this.getNetworkState();
			case "addNetworkReconnectedListener":
				this.addNetworkReconnectedListener(((com.torvatro.uimodels.net.NetworkReconnectedListener) (dynargs.__get(0)) ));
				return null;
			case "removeNetworkReconnectedListener":
				this.removeNetworkReconnectedListener(((com.torvatro.uimodels.net.NetworkReconnectedListener) (dynargs.__get(0)) ));
				return null;
			case "setListener":
				this.setListener(((com.torvatro.uimodels.model.IModelListener) (dynargs.__get(0)) ));
				return null;
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "tryConnect":
				this.tryConnect();
				return null;
			case "performTcpHandshake":
				this.performTcpHandshake(((com.torvatro.uimodels.model.IModelListener) (dynargs.__get(0)) ));
				return null;
			case "onHandshakeSucceeded":
				this.onHandshakeSucceeded();
				return null;
			case "onHandshakeFailed":
				this.onHandshakeFailed(((com.torvatro.shared.common.ModelError) (dynargs.__get(0)) ));
				return null;
			case "onRetryTimer":
				this.onRetryTimer(((com.torvatro.core.pf.timers.ITimer) (dynargs.__get(0)) ));
				return null;
			case "notifyReconnectedListeners":
				this.notifyReconnectedListeners();
				return null;
			case "stopRetryTimer":
				this.stopRetryTimer();
				return null;
			case "closeSocket":
				this.closeSocket();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Lists the instance field names for reflection; a new field must be added here and in
		// __hx_getField.
		baseArr.push("mRetryTimer");
		baseArr.push("mListener");
		baseArr.push("mReconnectedListeners");
		baseArr.push("mRunning");
		baseArr.push("mState");
		baseArr.push("mRetries");
		baseArr.push("mMaxRetries");
		baseArr.push("mRetryDelay");
		baseArr.push("mPort");
		baseArr.push("mHost");
		baseArr.push("mSockets");
		super.__hx_getFields(baseArr);
	}
	
	
}
