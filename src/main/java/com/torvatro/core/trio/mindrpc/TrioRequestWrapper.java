package com.torvatro.core.trio.mindrpc;

/**
 * What an in-app RpcHandler gets for one request that the context routed to it instead of the
 * service: the request and its headers, and the way back. Responses go to the task that sent the
 * request, matched by its rpc id, exactly as a response read from the socket would; relayRequest
 * sends a request of the handler's own to the service, past every in-app handler.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrioRequestWrapper extends haxe.lang.HxObject
{
	public TrioRequestWrapper(com.torvatro.core.trio.mindrpc.ContextImpl context, com.torvatro.core.trio.mindrpc.ITask task, com.torvatro.core.trio.MindRpcRequest rpcRequest)
	{
		com.torvatro.core.trio.mindrpc.TrioRequestWrapper.__hx_ctor_com_torvatro_core_trio_mindrpc_TrioRequestWrapper(this, context, task, rpcRequest);
	}
	
	
	public TrioRequestWrapper(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_TrioRequestWrapper(com.torvatro.core.trio.mindrpc.TrioRequestWrapper __hx_this, com.torvatro.core.trio.mindrpc.ContextImpl context, com.torvatro.core.trio.mindrpc.ITask task, com.torvatro.core.trio.MindRpcRequest rpcRequest)
	{
		__hx_this.mContext = context;
		__hx_this.mTask = task;
		__hx_this.mRpcRequest = rpcRequest;
		__hx_this.mFinalSent = false;
	}
	
	
	public com.torvatro.core.trio.mindrpc.ContextImpl mContext;
	
	public com.torvatro.core.trio.mindrpc.ITask mTask;
	
	public com.torvatro.core.trio.MindRpcRequest mRpcRequest;
	
	// set once the final response went back; later responses are dropped
	public boolean mFinalSent;
	
	/**
	 * The request itself (the payload of the MindRpcRequest).
	 */
	public com.torvatro.core.trio.ITrioObject get_request()
	{
		this.mRpcRequest.mDescriptor.auditGetValue(1341, this.mRpcRequest.mHasCalled.exists(1341), this.mRpcRequest.mFields.exists(1341));
		return ((com.torvatro.core.trio.ITrioObject) (this.mRpcRequest.mFields.get(1341)) );
	}
	
	
	public com.torvatro.core.trio.MindRpcRequest get_rpcRequest()
	{
		return this.mRpcRequest;
	}
	
	
	public int get_rpcId()
	{
		return this.mTask.get_id();
	}
	
	
	public boolean get_isMonitoring()
	{
		return this.mTask.get_monitoring();
	}
	
	
	public haxe.ds.StringMap<java.lang.String> get_queryHeaders()
	{
		return this.mTask.get_queryHeaders();
	}
	
	
	/**
	 * The SchemaVersion header when the query set one, else the schema version of the request.
	 */
	public int get_schemaVersion()
	{
		java.lang.String header = haxe.lang.Runtime.toString(this.mTask.get_queryHeaders().get(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.SCHEMA_VERSION));
		if (( header != null ))
		{
			java.lang.Object parsed = haxe.root.Std.parseInt(header);
			if (( parsed != null ))
			{
				return haxe.lang.Runtime.toInt(parsed);
			}
			
		}
		
		this.mRpcRequest.mDescriptor.auditGetValue(1324, this.mRpcRequest.mHasCalled.exists(1324), this.mRpcRequest.mFields.exists(1324));
		return haxe.lang.Runtime.toInt(this.mRpcRequest.mFields.get(1324));
	}
	
	
	/**
	 * The BodyId header when the query set one, else the context's source body id.
	 */
	public java.lang.String get_bodyId()
	{
		java.lang.String bodyId = haxe.lang.Runtime.toString(this.mTask.get_queryHeaders().get(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.BODY_ID));
		if (( ( bodyId == null ) && ( this.mContext.getContextAppInfo() != null ) ))
		{
			bodyId = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.mContext.getContextAppInfo(), "srcBodyId", true));
		}
		
		return bodyId;
	}
	
	
	/**
	 * Hands one response to the task's listener, through the context as if the service had sent it.
	 */
	public void sendResponse(com.torvatro.core.trio.ITrioObject response, boolean isFinal)
	{
		if (this.mFinalSent)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.core.trio.mindrpc.TrioRequestWrapper.TAG, ( "response after the final one dropped - rpc id: " + this.mTask.get_id() )}));
			return ;
		}
		
		if (isFinal)
		{
			this.mFinalSent = true;
		}
		
		com.torvatro.core.trio.MindRpcResponse rpcResponse = com.torvatro.core.trio.MindRpcResponse.create(isFinal, response, this.mTask.get_id());
		this.mContext.handleResponseFromServer(rpcResponse, this.mTask.get_id(), true);
	}
	
	
	public void sendError(com.torvatro.core.trio.ErrorCode code, java.lang.String text)
	{
		this.sendResponse(com.torvatro.core.trio.TrioError.create(code, text), true);
	}
	
	
	/**
	 * Sends a request to the service past the in-app handlers; listener gets its responses.
	 */
	public com.torvatro.core.trio.mindrpc.ITask relayRequest(com.torvatro.core.trio.ITrioObject request, com.torvatro.core.trio.mindrpc.QueryProperties queryProperties, com.torvatro.core.trio.mindrpc.ITaskListener listener)
	{
		haxe.ds.StringMap<java.lang.String> headers = new haxe.ds.StringMap<java.lang.String>();
		java.lang.Object it = this.mTask.get_queryHeaders().keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
		{
			java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(it, "next", null));
			headers.set(key, this.mTask.get_queryHeaders().get(key));
		}
		
		headers.set(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.X_FORCE_DONT_ROUTE_INTERCEPTOR, "true");
		return this.mContext.createTask(request, headers, this.mTask.get_monitoring(), listener, ( (( queryProperties == null )) ? (this.mTask.get_queryProperties()) : (queryProperties) ), null);
	}
	
	
	public static java.lang.String TAG = "TrioRequestWrapper";
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc.TrioRequestWrapper(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.mindrpc.TrioRequestWrapper(((com.torvatro.core.trio.mindrpc.ContextImpl) (arr.__get(0)) ), ((com.torvatro.core.trio.mindrpc.ITask) (arr.__get(1)) ), ((com.torvatro.core.trio.MindRpcRequest) (arr.__get(2)) ));
	}
	
	
}
