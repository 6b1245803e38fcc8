/*
 * Bridges one incoming request and one TrioInterceptHandler. handleRequest keeps the wrapper,
 * logs, and passes this responder and the body id to the handler's onInit before onRequest. The
 * handler's sends go to the wrapper. Once destroy has set mDestroyed, every later send, relay or
 * relayed response is dropped. Each relay gets a RelayedTaskListener kept in mRelays, and its
 * responses come back through onRelayedResponse. That method either forwards them to the requester
 * or hands them to the handler's onRemoteResponse. destroy cancels the relay tasks not yet done
 * and calls the handler's onDestroy at most once.
 */
package com.torvatro.shared.rpchandlers;

/**
 * The RpcHandler that QueryHandlerRegistryImpl gives the context for one request: it runs a fresh
 * TrioInterceptHandler (onInit, then onRequest) and is that handler's TrioResponder, on top of the
 * TrioRequestWrapper. The first final response or error ends the request and destroys the handler;
 * so does cancel. Requests the handler relays go to the service past every in-app handler and are
 * cancelled with it when still running.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RpcHandlerImpl extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.RpcHandler, com.torvatro.shared.rpchandlers.TrioResponder
{
	// Allocation-only constructor for __hx_createEmpty; no field is set.
	public RpcHandlerImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public RpcHandlerImpl(com.torvatro.shared.rpchandlers.TrioInterceptHandler handler, java.lang.String feature)
	{
		com.torvatro.shared.rpchandlers.RpcHandlerImpl.__hx_ctor_com_torvatro_shared_rpchandlers_RpcHandlerImpl(this, handler, feature);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_RpcHandlerImpl(com.torvatro.shared.rpchandlers.RpcHandlerImpl __hx_this, com.torvatro.shared.rpchandlers.TrioInterceptHandler handler, java.lang.String feature)
	{
		__hx_this.mHandler = handler;
		__hx_this.mFeature = feature;
		// Set by handleRequest. Until then isMonitoring, getRequestBodyId, getSchemaVersion and
		// isIdSequence return their null-wrapper defaults.
		__hx_this.mRequestWrapper = null;
		__hx_this.mRelays = new haxe.root.Array<com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener>();
		__hx_this.mDestroyed = false;
	}
	
	
	public static java.lang.String TAG = "RpcHandlerImpl";
	
	public com.torvatro.shared.rpchandlers.TrioInterceptHandler mHandler;
	
	/**
	 * The feature area (model id) of the context that routed the request here; used in logs.
	 */
	public java.lang.String mFeature;
	
	public com.torvatro.core.trio.mindrpc.TrioRequestWrapper mRequestWrapper;
	
	// Listeners of relays whose final response has not arrived; destroy walks them to cancel
	// tasks.
	public haxe.root.Array<com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener> mRelays;
	
	// Set once by destroy and never cleared; the send, relay and relayed-response paths check it
	// first.
	public boolean mDestroyed;
	
	@Override public void handleRequest(com.torvatro.core.trio.mindrpc.TrioRequestWrapper requestWrapper)
	{
		// Stored before the handler runs, because onRequest can call back into relayRequest or the
		// send methods, and those use the wrapper.
		this.mRequestWrapper = requestWrapper;
		com.torvatro.core.trio.ITrioObject request = requestWrapper.get_request();
		// Logs the request type, or "null", with the rpc id and feature.
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.shared.rpchandlers.RpcHandlerImpl.TAG, ( ( ( ( ( "handling " + (( (( request == null )) ? ("null") : (request.get_type()) )) ) + " in app - rpc id: " ) + requestWrapper.get_rpcId() ) + ", feature: " ) + this.mFeature )}));
		// The handler gets this object as its responder and the body id before onRequest runs.
		this.mHandler.onInit(this, requestWrapper.get_bodyId());
		this.mHandler.onRequest(request);
	}
	
	
	@Override public void cancel()
	{
		// Sends nothing to the requester; it only tears down.
		this.destroy();
	}
	
	
	/**
	 * Destroys the handler once and cancels the relays that are still running.
	 */
	public void destroy()
	{
		if (this.mDestroyed)
		{
			return ;
		}
		
		// Set before the loop and onDestroy, so any call those make back into this object is
		// dropped by the guards.
		this.mDestroyed = true;
		haxe.root.Array<com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener> relays = this.mRelays;
		// A new empty list is swapped in before the old one is walked, so changes to mRelays made
		// during the loop leave the walk unchanged.
		this.mRelays = new haxe.root.Array<com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener>();
		int _g = 0;
		while (( _g < relays.length ))
		{
			com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener relay = relays.__get(_g);
			 ++ _g;
			// Skips relays marked mDone and relays with no stored task; the rest have their task
			// destroyed.
			if (( ! (relay.mDone) && ( relay.mTask != null ) ))
			{
				relay.mTask.destroy();
			}
			
		}
		
		// Runs after the relays are cancelled, so the handler is torn down last.
		this.mHandler.onDestroy();
	}
	
	
	@Override public boolean isMonitoring()
	{
		// False before handleRequest.
		return ( ( this.mRequestWrapper != null ) && this.mRequestWrapper.get_isMonitoring() );
	}
	
	
	@Override public java.lang.String getRequestBodyId()
	{
		return ( (( this.mRequestWrapper == null )) ? (null) : (this.mRequestWrapper.get_bodyId()) );
	}
	
	
	@Override public int getSchemaVersion()
	{
		// 0 before handleRequest, when no wrapper is known.
		return ( (( this.mRequestWrapper == null )) ? (0) : (this.mRequestWrapper.get_schemaVersion()) );
	}
	
	
	/**
	 * True when the request asks for its results as an id sequence (field 659, format).
	 */
	@Override public boolean isIdSequence()
	{
		if (( this.mRequestWrapper == null ))
		{
			return false;
		}
		
		com.torvatro.core.trio.ITrioObject request = this.mRequestWrapper.get_request();
		if ( ! (( request instanceof com.torvatro.core.trio.TrioObject )) )
		{
			return false;
		}
		
		// Compares the raw field 659 by reference with Format.ID_SEQUENCE; a request that is not a
		// TrioObject gives false.
		return ( ((com.torvatro.core.trio.TrioObject) (request) ).mFields.get(659) == com.torvatro.core.trio.Format.ID_SEQUENCE );
	}
	
	
	@Override public void sendIntermediate(com.torvatro.core.trio.ITrioObject msg)
	{
		if (this.mDestroyed)
		{
			return ;
		}
		
		// false marks it as not the last response, so the request stays open.
		this.mRequestWrapper.sendResponse(msg, false);
	}
	
	
	@Override public void sendFinal(com.torvatro.core.trio.ITrioObject msg)
	{
		if (this.mDestroyed)
		{
			return ;
		}
		
		// Sent first; destroy then cancels the relays still running and calls onDestroy, so a
		// final answer ends everything started for this request.
		this.mRequestWrapper.sendResponse(msg, true);
		this.destroy();
	}
	
	
	@Override public void sendError(com.torvatro.core.trio.ErrorCode errorCode, java.lang.String errorDetail)
	{
		if (this.mDestroyed)
		{
			return ;
		}
		
		// Logged at warning level with the code and detail before the error is sent.
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.shared.rpchandlers.RpcHandlerImpl.TAG, ( ( ( "error " + haxe.root.Std.string(errorCode) ) + ": " ) + errorDetail )}));
		this.mRequestWrapper.sendError(errorCode, errorDetail);
		this.destroy();
	}
	
	
	/**
	 * The handler gets the responses in onRemoteResponse.
	 */
	@Override public void relayRequest(com.torvatro.core.trio.ITrioObject request, com.torvatro.core.trio.mindrpc.QueryProperties syncProps)
	{
		// The sync properties go to the wrapper as given; MobileBodyConfigSearchHandler passes
		// null here.
		this.relay(request, syncProps, false);
	}
	
	
	/**
	 * The responses go to the requester as they come; the final one ends the request.
	 */
	@Override public void relayRequestAndSendFinal(com.torvatro.core.trio.ITrioObject request)
	{
		// No sync properties are passed on this path.
		this.relay(request, null, true);
	}
	
	
	public void relay(com.torvatro.core.trio.ITrioObject request, com.torvatro.core.trio.mindrpc.QueryProperties syncProps, boolean sendToRequester)
	{
		if (this.mDestroyed)
		{
			return ;
		}
		
		// The listener joins mRelays before the wrapper starts the task, and the returned task is
		// stored on it so destroy can cancel it.
		com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener listener = new com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener(this, sendToRequester);
		this.mRelays.push(listener);
		listener.mTask = this.mRequestWrapper.relayRequest(request, syncProps, listener);
	}
	
	
	public void onRelayedResponse(com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener listener, com.torvatro.core.trio.ITrioObject response, boolean isFinal)
	{
		// Drops responses that arrive after destroy.
		if (this.mDestroyed)
		{
			return ;
		}
		
		if (isFinal)
		{
			// Removed only on the final response; after an intermediate one the relay stays in
			// mRelays and can still be cancelled.
			this.mRelays.remove(listener);
		}
		
		// The path was fixed when the relay started. Example: a final response on the forwarding
		// path becomes sendFinal, which destroys this object and cancels every other relay still
		// running.
		if (listener.mSendToRequester)
		{
			if (isFinal)
			{
				this.sendFinal(response);
			}
			else
			{
				this.sendIntermediate(response);
			}
			
		}
		else
		{
			// isFinal reaches the handler as its isLast; what gets sent is up to the handler.
			this.mHandler.onRemoteResponse(response, isFinal);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mHandler":
			{
				this.mHandler = ((com.torvatro.shared.rpchandlers.TrioInterceptHandler) (value) );
				return value;
			}
			
			
			case "mFeature":
			{
				this.mFeature = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "mRequestWrapper":
			{
				this.mRequestWrapper = ((com.torvatro.core.trio.mindrpc.TrioRequestWrapper) (value) );
				return value;
			}
			
			
			case "mRelays":
			{
				this.mRelays = ((haxe.root.Array<com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener>) (value) );
				return value;
			}
			
			
			case "mDestroyed":
			{
				this.mDestroyed = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mHandler":
			{
				return this.mHandler;
			}
			
			
			case "mFeature":
			{
				return this.mFeature;
			}
			
			
			case "mRequestWrapper":
			{
				return this.mRequestWrapper;
			}
			
			
			case "mRelays":
			{
				return this.mRelays;
			}
			
			
			case "mDestroyed":
			{
				return this.mDestroyed;
			}
			
			
			case "handleRequest":
			case "cancel":
			case "destroy":
			case "isMonitoring":
			case "getRequestBodyId":
			case "getSchemaVersion":
			case "isIdSequence":
			case "sendIntermediate":
			case "sendFinal":
			case "sendError":
			case "relayRequest":
			case "relayRequestAndSendFinal":
			case "relay":
			case "onRelayedResponse":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	// Void methods break out of the switch and return null at the end; value methods return their
	// result boxed.
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "handleRequest":
			{
				this.handleRequest(((com.torvatro.core.trio.mindrpc.TrioRequestWrapper) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "cancel":
			{
				this.cancel();
				break;
			}
			
			
			case "destroy":
			{
				this.destroy();
				break;
			}
			
			
			case "isMonitoring":
			{
				return this.isMonitoring();
			}
			
			
			case "getRequestBodyId":
			{
				return this.getRequestBodyId();
			}
			
			
			case "getSchemaVersion":
			{
				return this.getSchemaVersion();
			}
			
			
			case "isIdSequence":
			{
				return this.isIdSequence();
			}
			
			
			case "sendIntermediate":
			{
				this.sendIntermediate(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "sendFinal":
			{
				this.sendFinal(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "sendError":
			{
				this.sendError(((com.torvatro.core.trio.ErrorCode) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)));
				break;
			}
			
			
			case "relayRequest":
			{
				this.relayRequest(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((com.torvatro.core.trio.mindrpc.QueryProperties) (dynargs.__get(1)) ));
				break;
			}
			
			
			case "relayRequestAndSendFinal":
			{
				this.relayRequestAndSendFinal(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "relay":
			{
				this.relay(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((com.torvatro.core.trio.mindrpc.QueryProperties) (dynargs.__get(1)) ), haxe.lang.Runtime.toBool(dynargs.__get(2)));
				break;
			}
			
			
			case "onRelayedResponse":
			{
				this.onRelayedResponse(((com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener) (dynargs.__get(0)) ), ((com.torvatro.core.trio.ITrioObject) (dynargs.__get(1)) ), haxe.lang.Runtime.toBool(dynargs.__get(2)));
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mDestroyed");
		baseArr.push("mRelays");
		baseArr.push("mRequestWrapper");
		baseArr.push("mFeature");
		baseArr.push("mHandler");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.RpcHandlerImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// arr holds the handler, then the feature string.
		return new com.torvatro.shared.rpchandlers.RpcHandlerImpl(((com.torvatro.shared.rpchandlers.TrioInterceptHandler) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)));
	}
	
	
}
