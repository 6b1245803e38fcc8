/*
 * Drives one mind RPC connection for a context. Socket events enter through onSocketEvent,
 * incoming text is queued or passed to processMessage, and each parsed response goes to
 * handleResponseFromServer, while outgoing requests leave through sendRequest. Two flags gate the
 * flow: mAuthorized decides whether ordinary requests may be written, and mReady lets contextReady
 * run only once, after authorizationComplete and, when asked for, the mind version lookup, both
 * ending in mindVersionKnown. Cacheable responses live in mCache, with mCacheKeys keeping
 * insertion order for eviction and mCacheRequests tying a pending task id to its key between
 * createNewTask and logAndCallListener.
 */
package com.torvatro.core.trio.mindrpc;

/**
 * The context that talks JSON mind RPC over an IRpcSocket.
 *
 * A request goes out through sendRequest: when the QueryHandlerRegistry has an in-app handler for
 * it (and the query did not set X-ForceDontRouteInterceptor), the handler gets it in a
 * TrioRequestWrapper and its responses come back through handleResponseFromServer; otherwise the
 * marshaller turns it into an MRPC/2 message written to the socket. Messages read from the socket
 * are parsed by the marshaller and handed to the task with the same RpcId.
 *
 * On connect the stored BodyAuthenticate (if any) is sent first; requests wait until it is
 * answered and are then (re)sent. Responses of cacheable queries are kept for their cache time
 * when a cache size was given; a query that hits the cache gets a CachedTask.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class JsonContextImpl extends com.torvatro.core.trio.mindrpc.ContextImpl implements com.torvatro.core.trio.mindrpc.ICacheContext
{
	// Optional values arrive as boxed Objects so that null can mean absent; all eleven arguments
	// go unchanged to the static __hx_ctor body, where the defaults are applied.
	public JsonContextImpl(com.torvatro.core.trio.mindrpc.IContextListener listener, com.torvatro.core.trio.mindrpc.IMindRpcConfig config, com.torvatro.core.trio.mindrpc.IRpcSocket socket, com.torvatro.core.trio.mindrpc.ITrioObjectMarshaller marshaller, java.lang.Object maxQueryCacheSize, com.torvatro.core.trio.BodyAuthenticate bodyAuthenticate, java.lang.Object bodyAuthenticateSchemaVersion, java.lang.Object queryHandlingDelay, java.lang.Object lookupMindVersionIfNotInAuthenticate, java.lang.Object startSuspended, java.lang.Object domainTokenExpirationTime)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.trio.mindrpc.JsonContextImpl.__hx_ctor_com_torvatro_core_trio_mindrpc_JsonContextImpl(this, listener, config, socket, marshaller, maxQueryCacheSize, bodyAuthenticate, bodyAuthenticateSchemaVersion, queryHandlingDelay, lookupMindVersionIfNotInAuthenticate, startSuspended, domainTokenExpirationTime);
	}
	
	
	// Leaves every field at its Java default and subscribes to nothing; __hx_createEmpty builds
	// through this.
	public JsonContextImpl(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Null optional values: no cache, no processing delay, no mind version lookup. The schema
	 * version of the BodyAuthenticate is the context's local version (see ContextImpl).
	 */
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_JsonContextImpl(com.torvatro.core.trio.mindrpc.JsonContextImpl __hx_this, com.torvatro.core.trio.mindrpc.IContextListener listener, com.torvatro.core.trio.mindrpc.IMindRpcConfig config, com.torvatro.core.trio.mindrpc.IRpcSocket socket, com.torvatro.core.trio.mindrpc.ITrioObjectMarshaller marshaller, java.lang.Object maxQueryCacheSize, com.torvatro.core.trio.BodyAuthenticate bodyAuthenticate, java.lang.Object bodyAuthenticateSchemaVersion, java.lang.Object queryHandlingDelay, java.lang.Object lookupMindVersionIfNotInAuthenticate, java.lang.Object startSuspended, java.lang.Object domainTokenExpirationTime)
	{
		// gNextContextNum is static, so numbering runs across all instances: the first context
		// gets "JsonContextImpl-1", the next "JsonContextImpl-2".
		__hx_this.mId = ( "JsonContextImpl-" + com.torvatro.core.trio.mindrpc.JsonContextImpl.gNextContextNum++ );
		__hx_this.mSocket = socket;
		__hx_this.mMarshaller = marshaller;
		// Null gives 0, which makes isCacheable false for every query, so nothing is cached.
		__hx_this.mMaxQueryCacheSize = ( (haxe.lang.Runtime.eq(maxQueryCacheSize, null)) ? (0) : (haxe.lang.Runtime.toInt(maxQueryCacheSize)) );
		// Null gives 0.0, so onMessage handles each message at once unless the context is
		// suspended or older messages are still queued.
		__hx_this.mQueryHandlingDelay = ( (haxe.lang.Runtime.eq(queryHandlingDelay, null)) ? (0.0) : (haxe.lang.Runtime.toDouble(queryHandlingDelay)) );
		// An absent value and false both give false; only an explicit true turns on the lookup in
		// authorizationComplete.
		__hx_this.mLookupMindVersion = ( ! (haxe.lang.Runtime.eq(lookupMindVersionIfNotInAuthenticate, null)) && haxe.lang.Runtime.toBool(lookupMindVersionIfNotInAuthenticate) );
		__hx_this.mStartSuspended = ( ! (haxe.lang.Runtime.eq(startSuspended, null)) && haxe.lang.Runtime.toBool(startSuspended) );
		__hx_this.mDomainTokenExpirationTime = ( (haxe.lang.Runtime.eq(domainTokenExpirationTime, null)) ? (-1.0) : (haxe.lang.Runtime.toDouble(domainTokenExpirationTime)) );
		__hx_this.mReady = false;
		__hx_this.mAuthorized = false;
		__hx_this.mConnectionErrorReported = false;
		__hx_this.mContextErrorType = com.torvatro.core.trio.mindrpc.ContextErrorEnum.NONE;
		// Each instance gets its own queue and cache containers; clear and destroy later replace
		// them with new empty ones rather than emptying them.
		__hx_this.mPendingMessages = new haxe.root.Array<java.lang.String>(new java.lang.String[]{});
		__hx_this.mCache = new haxe.ds.StringMap<com.torvatro.core.trio.mindrpc._JsonContextImpl.CachedResponseInfo>();
		__hx_this.mCacheKeys = new haxe.root.Array<java.lang.String>(new java.lang.String[]{});
		__hx_this.mCacheRequests = new haxe.ds.IntMap<com.torvatro.core.trio.mindrpc.CachedRequestInfo>();
		// The listener handed to bodyAuthenticate. sendRequest recognizes its tasks by this
		// identity and lets them out before authorization. authorizationComplete builds a separate
		// one with true for the mind version lookup.
		__hx_this.mAuthListener = new com.torvatro.core.trio.mindrpc._JsonContextImpl.AuthenticateListener(__hx_this, false);
		// ContextImpl's setup runs only after this class's fields are in place.
		com.torvatro.core.trio.mindrpc.ContextImpl.__hx_ctor_com_torvatro_core_trio_mindrpc_ContextImpl(__hx_this, listener, config, bodyAuthenticate, bodyAuthenticateSchemaVersion);
		if (( __hx_this.mSocket != null ))
		{
			// Socket events arrive by name through __hx_invokeField, and destroy removes this
			// subscription. Without a socket nothing is subscribed, and connect reports
			// CONNECTION_FAILED.
			__hx_this.mSocket.get_socketEventSignal().add(new haxe.lang.Closure(__hx_this, "onSocketEvent"), __hx_this);
		}
		
	}
	
	
	public static int gNextContextNum = 1;
	
	/**
	 * Delay before messages held while suspended are processed after resume.
	 */
	public int RESPONSE_DELAY_MSEC = 100;
	
	public java.lang.String mId;
	
	public com.torvatro.core.trio.mindrpc.IRpcSocket mSocket;
	
	public com.torvatro.core.trio.mindrpc.ITrioObjectMarshaller mMarshaller;
	
	// responses are cached only when this is above 0; the oldest entry goes first
	public int mMaxQueryCacheSize;
	
	// milliseconds to wait before processing messages read from the socket (0: at once)
	public double mQueryHandlingDelay;
	
	public boolean mLookupMindVersion;
	
	public boolean mStartSuspended;
	
	// epoch milliseconds at which the domain token of the sign-in expires, -1 when none
	public double mDomainTokenExpirationTime;
	
	// set once onContextReady went to the listener
	public boolean mReady;
	
	// set while the current connection may carry ordinary requests
	public boolean mAuthorized;
	
	// Reset on each connect and set by the first failure event, so one outage gives one
	// contextError however many failure events the socket sends.
	public boolean mConnectionErrorReported;
	
	// The authorization answer, kept until mindVersionKnown hands it to contextReady.
	public com.torvatro.core.trio.ITrioObject mAuthResponse;
	
	public com.torvatro.core.trio.mindrpc.ContextErrorEnum mContextErrorType;
	
	public com.torvatro.core.trio.mindrpc._JsonContextImpl.AuthenticateListener mAuthListener;
	
	// messages read from the socket and not processed yet
	public haxe.root.Array<java.lang.String> mPendingMessages;
	
	// Non-null only while a delayed processing run is scheduled; createDelayedProcessingTimer
	// relies on it to keep to one timer.
	public com.torvatro.core.pf.timers.ITimer mDelayedProcessingTimer;
	
	public com.torvatro.core.pf.timers.ITimer mKeepAliveTimer;
	
	// Cached responses by request key; each stored key also sits once in mCacheKeys, oldest first.
	public haxe.ds.StringMap<com.torvatro.core.trio.mindrpc._JsonContextImpl.CachedResponseInfo> mCache;
	
	public haxe.root.Array<java.lang.String> mCacheKeys;
	
	// cache keys of the cacheable tasks still waiting for their response, by rpc id
	public haxe.ds.IntMap<com.torvatro.core.trio.mindrpc.CachedRequestInfo> mCacheRequests;
	
	/**
	 * Starts the connection: opens the socket when it is not open, else (re)authorizes on it. A
	 * context without BodyAuthenticate is ready at once; its requests wait for the socket.
	 */
	public void connect()
	{
		if (this.isDestroyed())
		{
			return ;
		}
		
		// Without a socket the context fails at once instead of waiting.
		if (( this.mSocket == null ))
		{
			this.contextError(com.torvatro.core.trio.mindrpc.ContextErrorEnum.CONNECTION_FAILED);
			return ;
		}
		
		// An already open socket sends no new connected event, so onConnected is called directly;
		// otherwise the connected event reaches onConnected later through onSocketEvent.
		if (this.mSocket.isConnected())
		{
			this.onConnected();
		}
		else
		{
			this.mSocket.connect(this.mConfig.get_Host(), this.mConfig.get_JsonPort());
		}
		
		// With no BodyAuthenticate and no authorization yet, a deferred call is queued through
		// TimerManager.callMe rather than run inside connect; an already authorized context skips
		// it.
		if (( ( this.mBodyAuthenticateRequest == null ) && ! (this.mAuthorized) ))
		{
			com.torvatro.core.pf.timers.TimerManager.get().callMe(new com.torvatro.core.trio.mindrpc.JsonContextImpl_connect_410__Fun(this), "JsonContextImpl.connect");
		}
		
	}
	
	
	public void onConnected()
	{
		// Re-arms failure reporting for the next outage.
		this.mConnectionErrorReported = false;
		if (( this.mBodyAuthenticateRequest != null ))
		{
			// Cleared before sending, so that until the answer comes sendRequest writes only the
			// authentication and mind version tasks and holds every other request.
			this.mAuthorized = false;
			this.bodyAuthenticate(this.mAuthListener);
		}
		else
		{
			this.resendPendingQueries();
		}
		
	}
	
	
	/**
	 * The answer to BodyAuthenticate (null when the context has none). An error fails the
	 * credentials; otherwise the held requests go out and, the first time, the listener is told
	 * the context is ready (after the mind version lookup when that was asked for).
	 */
	public void authorizationComplete(com.torvatro.core.trio.ITrioObject response)
	{
		if (this.isDestroyed())
		{
			return ;
		}
		
		// A TrioError answer is logged through trioErrorSafeForPrivacy and leaves mAuthorized
		// false, so held requests stay held.
		if (( response instanceof com.torvatro.core.trio.TrioError ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.core.trio.mindrpc.JsonContextImpl.CN, ( "bodyAuthenticate failed: " + this.trioErrorSafeForPrivacy(response) )}));
			this.contextError(com.torvatro.core.trio.mindrpc.ContextErrorEnum.CREDENTIAL_FAILED);
			return ;
		}
		
		this.mAuthorized = true;
		// On a reconnect of a context that is already ready, only the held requests are resent;
		// the listener is not told again.
		if (this.mReady)
		{
			this.resendPendingQueries();
			return ;
		}
		
		// Kept so mindVersionKnown can pass it on, possibly after a lookup that completes later.
		this.mAuthResponse = response;
		// The lookup runs only when asked for and no local mind version is set; in every other
		// case mindVersionKnown runs at once.
		if (( this.mLookupMindVersion && ! (this.hasLocalmindVersionBeenSet()) ))
		{
			// srcBodyId is read dynamically from mContextAppInfo; when it is absent the lookup
			// gets a null Id.
			java.lang.String srcBodyId = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.mContextAppInfo, "srcBodyId", true));
			this.retrieveMindVersion(( (( srcBodyId == null )) ? (null) : (new com.torvatro.core.trio.Id(srcBodyId)) ), new com.torvatro.core.trio.mindrpc._JsonContextImpl.AuthenticateListener(this, true));
			return ;
		}
		
		this.mindVersionKnown();
	}
	
	
	public void mindVersionKnown()
	{
		// The mReady guard lets contextReady run at most once per context.
		if (( this.isDestroyed() || this.mReady ))
		{
			return ;
		}
		
		this.mReady = true;
		// Only a BodyAuthenticateResponse is passed on; any other answer, including the null of a
		// context without BodyAuthenticate, passes null.
		this.contextReady(( (( this.mAuthResponse instanceof com.torvatro.core.trio.BodyAuthenticateResponse )) ? (((com.torvatro.core.trio.BodyAuthenticateResponse) (this.mAuthResponse) )) : (null) ));
		// When the manager already holds this context as current, changeCurrentContext is called
		// again with it, now that it is ready.
		if (( ( com.torvatro.core.trio.mindrpc.ContextManagerImpl.gInstance != null ) && ( com.torvatro.core.trio.mindrpc.ContextManagerImpl.gInstance.mCurrentContext == this ) ))
		{
			com.torvatro.core.trio.mindrpc.ContextManagerImpl.gInstance.changeCurrentContext(this);
		}
		
		// Requests registered before readiness go out only after the listener has been told.
		this.resendPendingQueries();
	}
	
	
	/**
	 * Events of the socket: connected, a message read, or the connection failed or lost (the
	 * socket reconnects by itself; the listener hears of each outage once).
	 */
	public void onSocketEvent(com.torvatro.platform.network.SocketEvent event)
	{
		if (this.isDestroyed())
		{
			return ;
		}
		
		// Cases go by the event's enum index: 0 leads to onConnected, 2 carries a message, and 1,
		// 4 and 5 are failures. Any other index is ignored.
		switch (event.index)
		{
			case 0:
			{
				this.onConnected();
				break;
			}
			
			
			case 2:
			{
				// The text comes from the first event parameter when there is one; otherwise it is
				// read from the socket's message buffer.
				java.lang.Object data = ( (( event.params != null )) ? (event.params[0]) : (null) );
				this.onMessage(( (( data == null )) ? (this.mSocket.getMsgBufferData()) : (haxe.lang.Runtime.toString(data)) ));
				break;
			}
			
			
			case 1:
			case 4:
			case 5:
			{
				// A context with BodyAuthenticate loses its authorization and must authenticate
				// again on the next connect; one without keeps its flag.
				this.mAuthorized = ( this.mAuthorized && ( this.mBodyAuthenticateRequest == null ) );
				// Nothing is reported while suspended, and only the first failure after a connect
				// is reported.
				if (( ! (this.mConnectionErrorReported) && ! (this.mIsSuspended) ))
				{
					this.mConnectionErrorReported = true;
					// Example: a ready context gets RECONNECTING for index 1 and CONNECTION_LOST
					// for 4 or 5; a context not yet ready gets CONNECTION_FAILED for all three.
					this.contextError(( (this.mReady) ? (( (( event.index == 1 )) ? (com.torvatro.core.trio.mindrpc.ContextErrorEnum.RECONNECTING) : (com.torvatro.core.trio.mindrpc.ContextErrorEnum.CONNECTION_LOST) )) : (com.torvatro.core.trio.mindrpc.ContextErrorEnum.CONNECTION_FAILED) ));
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
	}
	
	
	public void onMessage(java.lang.String message)
	{
		if (( message == null ))
		{
			return ;
		}
		
		// Queues when suspended, when a handling delay is set, or when older messages still wait.
		// Once anything is queued, later messages go behind it, so messages are handled in arrival
		// order.
		if (( ( this.mIsSuspended || ( this.mQueryHandlingDelay > 0 ) ) || ( this.mPendingMessages.length > 0 ) ))
		{
			this.mPendingMessages.push(message);
			// While suspended, no timer is started and the queue just grows.
			if ( ! (this.mIsSuspended) )
			{
				// Starts at most one timer. Example: a delay of 0 with messages left over from a
				// suspension gives a 0 ms timer.
				this.createDelayedProcessingTimer(this.mQueryHandlingDelay);
			}
			
			return ;
		}
		
		this.processMessage(message);
	}
	
	
	public void processPendingMessages()
	{
		// Re-checked before each message, because handling one may suspend or destroy the context;
		// the remaining messages then stay queued.
		while (( ( ( this.mPendingMessages.length > 0 ) && ! (this.mIsSuspended) ) && ! (this.isDestroyed()) ))
		{
			this.processMessage(this.mPendingMessages.shift());
		}
		
	}
	
	
	/**
	 * One MRPC/2 message from the service: a response goes to the task with its RpcId.
	 */
	public void processMessage(java.lang.String message)
	{
		com.torvatro.core.trio.mindrpc.ITrioResponseWrapper wrapper = this.mMarshaller.makeTrioWrapper(message);
		// Malformed text is dropped with only a log line; no task hears of it.
		if ( ! (wrapper.get_isFormatValid()) )
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.core.trio.mindrpc.JsonContextImpl.CN, "malformed message from the service dropped"}));
			return ;
		}
		
		// Requests started by the service are logged and dropped, and no reply is sent.
		if (wrapper.get_isRequestFromServer())
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.core.trio.mindrpc.JsonContextImpl.CN, ( "request from the service not handled - rpc id: " + wrapper.get_rpcId() )}));
			return ;
		}
		
		int rpcId = this.mMarshaller.getRpcId(wrapper);
		com.torvatro.core.trio.ITrioObject response = this.mMarshaller.deserialize(wrapper, null);
		if (( response == null ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.core.trio.mindrpc.JsonContextImpl.CN, ( "unreadable response dropped - rpc id: " + rpcId )}));
			return ;
		}
		
		this.handleResponseFromServer(response, rpcId, false);
	}
	
	
	/**
	 * In-app handler first, then the service. Requests of a context that is not connected and
	 * authorized stay registered and go out from resendPendingQueries.
	 */
	@Override public void sendRequest(com.torvatro.core.trio.mindrpc.ITask task, com.torvatro.core.trio.ITrioObject trioObj)
	{
		if (this.isDestroyed())
		{
			return ;
		}
		
		// A task that already went to an in-app handler never reaches the socket. A MindRpcCancel
		// cancels that handler and clears the task's rpcHandler field, and any other object for
		// that task is only logged.
		com.torvatro.core.trio.mindrpc.RpcHandler handler = ((com.torvatro.core.trio.mindrpc.RpcHandler) (haxe.lang.Runtime.getField(task, "rpcHandler", true)) );
		if (( handler != null ))
		{
			if (( trioObj instanceof com.torvatro.core.trio.MindRpcCancel ))
			{
				haxe.lang.Runtime.setField(task, "rpcHandler", null);
				handler.cancel();
			}
			else
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.core.trio.mindrpc.JsonContextImpl.CN, ( "update for an in-app handled request dropped - rpc id: " + task.get_id() )}));
			}
			
			return ;
		}
		
		if (( ( trioObj instanceof com.torvatro.core.trio.MindRpcRequest ) && ! (task.get_queryHeaders().exists(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.X_FORCE_DONT_ROUTE_INTERCEPTOR)) ))
		{
			com.torvatro.core.trio.mindrpc.QueryHandlerRegistry registry = this.get_queryHandlerRegistry();
			com.torvatro.core.trio.MindRpcRequest rpcRequest = ((com.torvatro.core.trio.MindRpcRequest) (trioObj) );
			// The request checked against the registry is field 1341 of the MindRpcRequest; when
			// that field is unset or no handler matches, the request goes to the service.
			rpcRequest.mDescriptor.auditGetValue(1341, rpcRequest.mHasCalled.exists(1341), rpcRequest.mFields.exists(1341));
			com.torvatro.core.trio.ITrioObject request = ((com.torvatro.core.trio.ITrioObject) (rpcRequest.mFields.get(1341)) );
			if (( ( ( registry != null ) && ( request != null ) ) && registry.hasHandlerForRequest(request) ))
			{
				// The handler is chosen with the current model id; a null handler also falls
				// through to the socket.
				handler = registry.getHandlerForRequest(request, this.mCurrentModelId);
				if (( handler != null ))
				{
					// rpcHandler and isIntercepted are set before handleRequest, so a cancel or
					// update sent while the handler runs takes the branch above.
					haxe.lang.Runtime.setField(task, "rpcHandler", handler);
					haxe.lang.Runtime.setField(task, "isIntercepted", true);
					handler.handleRequest(new com.torvatro.core.trio.mindrpc.TrioRequestWrapper(this, task, rpcRequest));
					return ;
				}
				
			}
			
		}
		
		// Tasks of mAuthListener or of a MindVersionListener may go out before authorization;
		// every other task needs mAuthorized.
		boolean authorizing = ( ( task.get_listener() == this.mAuthListener ) || ( task.get_listener() instanceof com.torvatro.core.trio.mindrpc._ContextImpl.MindVersionListener ) );
		// Returns without an error or a log line.
		if (( ( this.mSocket == null ) || ! (this.mSocket.isConnected()) || ! (( this.mAuthorized || authorizing )) ))
		{
			return ;
		}
		
		// The headers are copied key by key into a new map, so the marshaller does not receive the
		// task's own map.
		haxe.ds.StringMap<java.lang.String> headers = new haxe.ds.StringMap<java.lang.String>();
		java.lang.Object it = task.get_queryHeaders().keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
		{
			java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(it, "next", null));
			headers.set(key, task.get_queryHeaders().get(key));
		}
		
		java.lang.String message = this.mMarshaller.serialize(trioObj, headers, this.mContextAppInfo, this.mCurrentModelId, true, null);
		// A null or empty serialization is logged and nothing is written.
		if (( ( message == null ) || ( message.length() == 0 ) ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.core.trio.mindrpc.JsonContextImpl.CN, ( "nothing to send - rpc id: " + task.get_id() )}));
			return ;
		}
		
		this.mSocket.send(message);
	}
	
	
	public boolean isCacheable(com.torvatro.core.trio.mindrpc.QueryProperties queryProperties, boolean isMonitoringQuery)
	{
		// Example: cache size 50, a query that is not monitoring and a response cache time of 30
		// give true; a cache size of 0, a monitoring query, null properties or a cache time of 0
		// each give false.
		return ( ( ( ( this.mMaxQueryCacheSize > 0 ) && ! (isMonitoringQuery) ) && ( queryProperties != null ) ) && ( queryProperties.get_responseCacheTime() > 0 ) );
	}
	
	
	/**
	 * A cacheable query whose response is still cached (same request, templates and rulesets)
	 * gets a CachedTask that hands over the cached response and is never sent.
	 */
	@Override public com.torvatro.core.trio.mindrpc.ITask createNewTask(com.torvatro.core.trio.ITrioObject request, haxe.ds.StringMap<java.lang.String> queryHeaders, boolean isMonitoringQuery, com.torvatro.core.trio.mindrpc.ITaskListener listener, com.torvatro.core.trio.mindrpc.QueryProperties queryProperties, java.lang.String queryOwner)
	{
		// Non-cacheable queries and a null request take ContextImpl's path unchanged.
		if (( ( request == null ) || ! (this.isCacheable(queryProperties, isMonitoringQuery)) ))
		{
			return super.createNewTask(request, queryHeaders, isMonitoringQuery, listener, queryProperties, queryOwner);
		}
		
		com.torvatro.core.trio.mindrpc.CachedRequestInfo info = new com.torvatro.core.trio.mindrpc.CachedRequestInfo(request, queryOwner);
		com.torvatro.core.trio.mindrpc._JsonContextImpl.CachedResponseInfo cached = this.mCache.get(info.mKey);
		if (( cached != null ))
		{
			// An expired entry is removed, and the query is sent as a new task.
			if (( cached.mExpiration <= com.torvatro.core.trio.mindrpc.JsonContextImpl.now() ))
			{
				this.clearByKey(info.mKey);
			}
			else if (cached.isMatch(info.mTemplates, info.mRulesets))
			{
				// The CachedTask gets cached.mResponse.clone(), not the stored object itself.
				return new com.torvatro.core.trio.mindrpc._JsonContextImpl.CachedTask(request, queryHeaders, isMonitoringQuery, listener, this, queryProperties, queryOwner, cached.mResponse.clone());
			}
			
		}
		
		com.torvatro.core.trio.mindrpc.ITask task = super.createNewTask(request, queryHeaders, isMonitoringQuery, listener, queryProperties, queryOwner);
		// Records the key under the new task id so logAndCallListener can cache its response; a
		// cache hit leaves no record.
		this.mCacheRequests.set(task.get_id(), info);
		return task;
	}
	
	
	@Override public java.lang.Class get_cacheHitTaskType()
	{
		return com.torvatro.core.trio.mindrpc._JsonContextImpl.CachedTask.class;
	}
	
	
	/**
	 * Keeps the final answer of a cacheable query (not an error, not marked no-cache/no-store).
	 */
	@Override public void logAndCallListener(com.torvatro.core.trio.mindrpc.ITask task, com.torvatro.core.trio.MindRpcResponse response, com.torvatro.core.trio.ITrioObject trioObj, int rpcId)
	{
		// Null tasks and tasks with no record in mCacheRequests pass straight through to
		// ContextImpl.
		com.torvatro.core.trio.mindrpc.CachedRequestInfo info = ( (( task == null )) ? (null) : (this.mCacheRequests.get(task.get_id())) );
		// Only a non-null, non-error response of a recorded task is cloned, and the clone is taken
		// before the listener runs.
		com.torvatro.core.trio.ITrioObject copy = ( (( ( ( info != null ) && ( trioObj != null ) ) && ! ((( trioObj instanceof com.torvatro.core.trio.TrioError ))) )) ? (trioObj.clone()) : (null) );
		if (( info != null ))
		{
			// The record is removed on the first response, so only that response for a task id can
			// be cached; an error response removes it too.
			this.mCacheRequests.remove(task.get_id());
		}
		
		super.logAndCallListener(task, response, trioObj, rpcId);
		if (( ( copy != null ) && ! (this.isDestroyed()) ))
		{
			java.lang.String cacheControl = haxe.lang.Runtime.toString(task.get_queryHeaders().get(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.CACHE_CONTROL));
			// A Cache-Control header containing "no-cache" or "no-store" blocks storing; any older
			// entry under the same key is then left as it is.
			if (( ( cacheControl != null ) && ( ( cacheControl.indexOf("no-cache") >= 0 ) || ( cacheControl.indexOf("no-store") >= 0 ) ) ))
			{
				return ;
			}
			
			// responseCacheTime is multiplied by 1000 against a millisecond clock, so it counts
			// seconds. Example: at now() = 1000000 with a cache time of 30, the entry expires at
			// 1030000.
			double expiration = ( com.torvatro.core.trio.mindrpc.JsonContextImpl.now() + ( task.get_queryProperties().get_responseCacheTime() * 1000.0 ) );
			// Removing the key first keeps it only once in mCacheKeys and moves a re-cached key to
			// the newest position.
			this.clearByKey(info.mKey);
			this.mCache.set(info.mKey, new com.torvatro.core.trio.mindrpc._JsonContextImpl.CachedResponseInfo(this, ((double) (task.get_id()) ), info.mKey, copy, info.mTemplates, info.mRulesets, expiration));
			this.mCacheKeys.push(info.mKey);
			// Evicts oldest first. Example: with a size of 2 and keys [a, b], caching c gives [a,
			// b, c], so a is shifted out and removed from mCache.
			while (( this.mCacheKeys.length > this.mMaxQueryCacheSize ))
			{
				this.mCache.remove(this.mCacheKeys.shift());
			}
			
		}
		
	}
	
	
	@Override public void clearCacheForRequest(com.torvatro.core.trio.ITrioObject request, haxe.ds.StringMap<java.lang.String> queryHeaders, com.torvatro.core.trio.mindrpc.QueryProperties queryProperties)
	{
		if (( request != null ))
		{
			// The key is computed from the request with null as getKey's second argument. Headers
			// and properties are ignored, and a null request clears nothing.
			this.clearByKey(com.torvatro.core.trio.mindrpc.CachedRequestInfo.getKey(request, null));
		}
		
	}
	
	
	@Override public void clearEntireCache()
	{
		this.clear();
	}
	
	
	@Override public void clearByKey(java.lang.String requestKey)
	{
		// mCacheKeys is touched only when the map held the key, so an unknown key changes nothing.
		if (this.mCache.remove(requestKey))
		{
			this.mCacheKeys.remove(requestKey);
		}
		
	}
	
	
	@Override public void clear()
	{
		// Replaces both containers but keeps mCacheRequests, so responses still pending can be
		// cached after a clear.
		this.mCache = new haxe.ds.StringMap<com.torvatro.core.trio.mindrpc._JsonContextImpl.CachedResponseInfo>();
		this.mCacheKeys = new haxe.root.Array<java.lang.String>(new java.lang.String[]{});
	}
	
	
	public static double now()
	{
		// Wall-clock milliseconds since the epoch, the unit of every cache expiration.
		return ((double) (java.lang.System.currentTimeMillis()) );
	}
	
	
	public void createDelayedProcessingTimer(double delayMs)
	{
		// A call while a timer is already scheduled leaves that timer and its delay unchanged.
		if (( this.mDelayedProcessingTimer != null ))
		{
			return ;
		}
		
		this.mDelayedProcessingTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this, "onDelayedProcessingTimer"), false, "JsonContextImpl delayed processing", delayMs, 1);
	}
	
	
	public void onDelayedProcessingTimer(com.torvatro.core.pf.timers.ITimer timer)
	{
		// The timer is destroyed before processing, so mDelayedProcessingTimer is null while
		// messages are handled and a later onMessage can schedule a new one.
		this.destroyDelayedProcessingTimer();
		this.processPendingMessages();
	}
	
	
	public void destroyDelayedProcessingTimer()
	{
		if (( this.mDelayedProcessingTimer != null ))
		{
			this.mDelayedProcessingTimer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mDelayedProcessingTimer);
			this.mDelayedProcessingTimer = null;
		}
		
	}
	
	
	public void destroyKeepAliveTimer()
	{
		if (( this.mKeepAliveTimer != null ))
		{
			this.mKeepAliveTimer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mKeepAliveTimer);
			this.mKeepAliveTimer = null;
		}
		
	}
	
	
	public void closeConnection()
	{
		// Follows the same rule as a socket failure: a context with BodyAuthenticate must
		// authenticate again after the close.
		this.mAuthorized = ( this.mAuthorized && ( this.mBodyAuthenticateRequest == null ) );
		if (( this.mSocket != null ))
		{
			this.mSocket.close();
		}
		
	}
	
	
	/**
	 * Pending queries are cancelled and the connection closed; they are sent again on resume.
	 */
	@Override public void suspend()
	{
		// ContextImpl's suspend runs on the calling thread; the rest is queued to the core thread.
		super.suspend();
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.core.trio.mindrpc.JsonContextImpl_suspend_2153__Fun(this));
	}
	
	
	@Override public void resume()
	{
		// As in suspend, ContextImpl's part runs at once and the rest on the core thread.
		super.resume();
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.core.trio.mindrpc.JsonContextImpl_resume_2208__Fun(this));
	}
	
	
	@Override public void destroy()
	{
		super.destroy();
		// The timers stop first so no delayed processing runs afterwards; the pending queue and
		// the cache are then replaced with empty ones.
		this.destroyDelayedProcessingTimer();
		this.destroyKeepAliveTimer();
		this.mPendingMessages = new haxe.root.Array<java.lang.String>(new java.lang.String[]{});
		this.clear();
		this.mReady = false;
		this.mAuthorized = false;
		if (( this.mSocket != null ))
		{
			// The socket subscription is removed before the close.
			this.mSocket.get_socketEventSignal().remove(new haxe.lang.Closure(this, "onSocketEvent"), this);
			this.mSocket.close();
		}
		
	}
	
	
	@Override public void contextError(com.torvatro.core.trio.mindrpc.ContextErrorEnum error)
	{
		// Stored before ContextImpl reports the error, so get_contextErrorType already returns it
		// during that report.
		this.mContextErrorType = error;
		super.contextError(error);
	}
	
	
	@Override public void init(com.torvatro.core.trio.mindrpc.IContextListener listener)
	{
		this.setListener(listener);
		this.connect();
	}
	
	
	@Override public java.lang.String get_id()
	{
		return this.mId;
	}
	
	
	@Override public java.lang.String get_modelId()
	{
		return this.mCurrentModelId;
	}
	
	
	@Override public com.torvatro.core.trio.mindrpc.ContextErrorEnum get_contextErrorType()
	{
		return this.mContextErrorType;
	}
	
	
	@Override public void setListener(com.torvatro.core.trio.mindrpc.IContextListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override public java.lang.String toString()
	{
		// Example: "JsonContextImpl-2 h:443 ready"; without a config it reads "JsonContextImpl-2
		// :0".
		return ( ( ( ( ( this.mId + " " ) + ( (( this.mConfig == null )) ? ("") : (this.mConfig.get_Host()) ) ) + ":" ) + ( (( this.mConfig == null )) ? (0) : (this.mConfig.get_JsonPort()) ) ) + ( (this.mReady) ? (" ready") : ("") ) );
	}
	
	
	public static java.lang.String CN = "JsonContextImpl";
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// Dispatches the two method names used with haxe.lang.Closure in this class; any other
		// name goes to ContextImpl.
		switch (field)
		{
			case "onSocketEvent":
			{
				this.onSocketEvent(((com.torvatro.platform.network.SocketEvent) (dynargs.__get(0)) ));
				return null;
			}
			
			
			case "onDelayedProcessingTimer":
			{
				this.onDelayedProcessingTimer(((com.torvatro.core.pf.timers.ITimer) (dynargs.__get(0)) ));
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
		return new com.torvatro.core.trio.mindrpc.JsonContextImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Array entries 0 to 10 map in order to the constructor arguments; entries 4 and 6 to 10
		// stay boxed so they may be null.
		return new com.torvatro.core.trio.mindrpc.JsonContextImpl(((com.torvatro.core.trio.mindrpc.IContextListener) (arr.__get(0)) ), ((com.torvatro.core.trio.mindrpc.IMindRpcConfig) (arr.__get(1)) ), ((com.torvatro.core.trio.mindrpc.IRpcSocket) (arr.__get(2)) ), ((com.torvatro.core.trio.mindrpc.ITrioObjectMarshaller) (arr.__get(3)) ), arr.__get(4), ((com.torvatro.core.trio.BodyAuthenticate) (arr.__get(5)) ), arr.__get(6), arr.__get(7), arr.__get(8), arr.__get(9), arr.__get(10));
	}
	
	
}
