package com.torvatro.core.trio.mindrpc;

/**
 * One request issued through a context: its rpc id, request, headers, listener and query
 * properties. The id is unique in the process and is the RpcId the response is matched by.
 * A task that an in-app handler answers carries that handler in rpcHandler and is intercepted.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Task extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.ITask
{
	public Task(com.torvatro.core.trio.ITrioObject request, haxe.ds.StringMap<java.lang.String> queryHeaders, boolean isMonitoringQuery, com.torvatro.core.trio.mindrpc.ITaskListener listener, com.torvatro.core.trio.mindrpc.Context context, com.torvatro.core.trio.mindrpc.QueryProperties queryProperties, java.lang.String queryOwner)
	{
		com.torvatro.core.trio.mindrpc.Task.__hx_ctor_com_torvatro_core_trio_mindrpc_Task(this, request, queryHeaders, isMonitoringQuery, listener, context, queryProperties, queryOwner);
	}
	
	
	public Task(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Null headers become an empty map and null query properties the default query property, so
	 * the context can read both without checks.
	 */
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_Task(com.torvatro.core.trio.mindrpc.Task __hx_this, com.torvatro.core.trio.ITrioObject request, haxe.ds.StringMap<java.lang.String> queryHeaders, boolean isMonitoringQuery, com.torvatro.core.trio.mindrpc.ITaskListener listener, com.torvatro.core.trio.mindrpc.Context context, com.torvatro.core.trio.mindrpc.QueryProperties queryProperties, java.lang.String queryOwner)
	{
		__hx_this.mId = com.torvatro.core.trio.mindrpc.Task.gNextId++;
		__hx_this.mRequest = request;
		__hx_this.mQueryHeaders = ( (( queryHeaders == null )) ? (new haxe.ds.StringMap<java.lang.String>()) : (queryHeaders) );
		__hx_this.mMonitoring = isMonitoringQuery;
		__hx_this.mListener = listener;
		__hx_this.mContext = context;
		__hx_this.mQueryProperties = ( (( queryProperties == null )) ? (com.torvatro.core.trio.mindrpc.QueryProperties.defaultQueryProperty) : (queryProperties) );
		__hx_this.queryOwner = queryOwner;
		__hx_this.rpcHandler = null;
		__hx_this.mIsIntercepted = false;
		// milliseconds, rounded the way ContextImpl.logAndCallListener measures the elapsed time
		__hx_this.mStartTime = java.lang.Math.floor(( ( haxe.Timer.stamp() * 1000.0 ) + .5 ));
	}
	
	
	// the next rpc id; ids are never reused while the process runs
	public static int gNextId = 1;
	
	public int mId;
	
	public double mStartTime;
	
	public com.torvatro.core.trio.ITrioObject mRequest;
	
	public haxe.ds.StringMap<java.lang.String> mQueryHeaders;
	
	public boolean mMonitoring;
	
	public com.torvatro.core.trio.mindrpc.ITaskListener mListener;
	
	public com.torvatro.core.trio.mindrpc.Context mContext;
	
	public com.torvatro.core.trio.mindrpc.QueryProperties mQueryProperties;
	
	public boolean mIsIntercepted;
	
	public java.lang.String queryOwner;
	
	// the in-app handler answering this task, or null when the task goes to the service
	public com.torvatro.core.trio.mindrpc.RpcHandler rpcHandler;
	
	@Override public int get_id()
	{
		return this.mId;
	}
	
	
	@Override public double get_startTime()
	{
		return this.mStartTime;
	}
	
	
	@Override public com.torvatro.core.trio.mindrpc.ITaskListener get_listener()
	{
		return this.mListener;
	}
	
	
	@Override public boolean get_monitoring()
	{
		return this.mMonitoring;
	}
	
	
	@Override public com.torvatro.core.trio.ITrioObject get_request()
	{
		return this.mRequest;
	}
	
	
	@Override public boolean get_isIntercepted()
	{
		return this.mIsIntercepted;
	}
	
	
	@Override public com.torvatro.core.trio.mindrpc.QueryProperties get_queryProperties()
	{
		return this.mQueryProperties;
	}
	
	
	@Override public haxe.ds.StringMap<java.lang.String> get_queryHeaders()
	{
		return this.mQueryHeaders;
	}
	
	
	/**
	 * Stops waiting for responses without telling the service.
	 */
	@Override public void detach()
	{
		if (( this.mContext != null ))
		{
			this.mContext.detachTask(this);
		}
		
	}
	
	
	/**
	 * Cancels the request at the service (or its in-app handler) and stops waiting for it.
	 */
	@Override public void cancel()
	{
		if (( this.mContext != null ))
		{
			this.mContext.cancelTask(this);
		}
		
	}
	
	
	/**
	 * Cancels the task and drops its listener, so no response reaches it any more.
	 */
	@Override public void destroy()
	{
		this.cancel();
		this.mListener = null;
		this.mContext = null;
	}
	
	
	@Override public java.lang.String toString()
	{
		return ( ( ( "Task " + this.mId ) + " " ) + ( (( this.mRequest == null )) ? ("") : (this.mRequest.get_type()) ) );
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc.Task(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.mindrpc.Task(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), ((haxe.ds.StringMap<java.lang.String>) (arr.__get(1)) ), haxe.lang.Runtime.toBool(arr.__get(2)), ((com.torvatro.core.trio.mindrpc.ITaskListener) (arr.__get(3)) ), ((com.torvatro.core.trio.mindrpc.Context) (arr.__get(4)) ), ((com.torvatro.core.trio.mindrpc.QueryProperties) (arr.__get(5)) ), haxe.lang.Runtime.toString(arr.__get(6)));
	}
	
	
	/**
	 * ContextImpl reads queryOwner and rpcHandler by name.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "queryOwner":
			{
				return this.queryOwner;
			}
			
			
			case "rpcHandler":
			{
				return this.rpcHandler;
			}
			
			
			case "isIntercepted":
			{
				return this.mIsIntercepted;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "queryOwner":
			{
				this.queryOwner = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "rpcHandler":
			{
				this.rpcHandler = ((com.torvatro.core.trio.mindrpc.RpcHandler) (value) );
				return value;
			}
			
			
			case "isIntercepted":
			{
				this.mIsIntercepted = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("rpcHandler");
		baseArr.push("queryOwner");
		baseArr.push("mIsIntercepted");
		baseArr.push("mQueryProperties");
		baseArr.push("mContext");
		baseArr.push("mListener");
		baseArr.push("mMonitoring");
		baseArr.push("mQueryHeaders");
		baseArr.push("mRequest");
		baseArr.push("mStartTime");
		baseArr.push("mId");
		super.__hx_getFields(baseArr);
	}
	
	
}
