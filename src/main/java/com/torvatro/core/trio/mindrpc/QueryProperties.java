package com.torvatro.core.trio.mindrpc;

/**
 * How a query is sent: to the remote service or to the local mind (isRemote), how long its
 * response may be cached in seconds (responseCacheTime, 0 = not cached) and its timeout category
 * or, for custom properties, its timeout in milliseconds.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QueryProperties extends haxe.lang.HxObject
{
	public QueryProperties(java.lang.Object isRemote, java.lang.Object responseCacheTime, com.torvatro.core.trio.mindrpc.QueryTimeoutValue timeoutValue)
	{
		com.torvatro.core.trio.mindrpc.QueryProperties.__hx_ctor_com_torvatro_core_trio_mindrpc_QueryProperties(this, isRemote, responseCacheTime, timeoutValue);
	}
	
	
	public QueryProperties(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * A null isRemote means remote, a null cache time 0 and a null timeout STANDARD.
	 */
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_QueryProperties(com.torvatro.core.trio.mindrpc.QueryProperties __hx_this, java.lang.Object isRemote, java.lang.Object responseCacheTime, com.torvatro.core.trio.mindrpc.QueryTimeoutValue timeoutValue)
	{
		__hx_this.isRemote = ( haxe.lang.Runtime.eq(isRemote, null) || haxe.lang.Runtime.toBool(isRemote) );
		__hx_this.responseCacheTime = ( (haxe.lang.Runtime.eq(responseCacheTime, null)) ? (0) : (haxe.lang.Runtime.toInt(responseCacheTime)) );
		__hx_this.timeoutValue = ( (( timeoutValue == null )) ? (com.torvatro.core.trio.mindrpc.QueryTimeoutValue.STANDARD) : (timeoutValue) );
		__hx_this.customTimeout = -1;
		__hx_this.maxItemsToFetch = -1;
	}
	
	
	public boolean isRemote;
	
	public int responseCacheTime;
	
	public com.torvatro.core.trio.mindrpc.QueryTimeoutValue timeoutValue;
	
	// a timeout in milliseconds given in place of timeoutValue, or -1
	public int customTimeout;
	
	// the most items a list query fetches per request, or -1 for no limit of the caller's own
	public int maxItemsToFetch;
	
	/**
	 * The timeout in milliseconds (-1: no timeout of the query's own).
	 */
	public int get_timeout()
	{
		if (( this.customTimeout >= 0 ))
		{
			return this.customTimeout;
		}
		
		return com.torvatro.core.trio.mindrpc.QueryTimeouts.get(this.timeoutValue);
	}
	
	
	public int get_responseCacheTime()
	{
		return this.responseCacheTime;
	}
	
	
	public boolean get_isRemote()
	{
		return this.isRemote;
	}
	
	
	public static com.torvatro.core.trio.mindrpc.QueryProperties createTimeoutQueryProperties(com.torvatro.core.trio.mindrpc.QueryTimeoutValue timeoutValue, java.lang.Object isRemote)
	{
		return new com.torvatro.core.trio.mindrpc.QueryProperties(( (haxe.lang.Runtime.eq(isRemote, null)) ? (com.torvatro.core.trio.mindrpc.QueryProperties.defaultQueryProperty.isRemote) : (haxe.lang.Runtime.toBool(isRemote)) ), 0, timeoutValue);
	}
	
	
	public static com.torvatro.core.trio.mindrpc.QueryProperties createCustomTimeoutQueryProperties(int timeoutMs, java.lang.Object isRemote, java.lang.Object responseCacheTime)
	{
		com.torvatro.core.trio.mindrpc.QueryProperties properties = new com.torvatro.core.trio.mindrpc.QueryProperties(( (haxe.lang.Runtime.eq(isRemote, null)) ? (com.torvatro.core.trio.mindrpc.QueryProperties.defaultQueryProperty.isRemote) : (haxe.lang.Runtime.toBool(isRemote)) ), responseCacheTime, null);
		properties.customTimeout = timeoutMs;
		return properties;
	}
	
	
	public static com.torvatro.core.trio.mindrpc.QueryProperties STANDARD_REMOTE_QUERY = new com.torvatro.core.trio.mindrpc.QueryProperties(true, 0, com.torvatro.core.trio.mindrpc.QueryTimeoutValue.STANDARD);
	
	public static com.torvatro.core.trio.mindrpc.QueryProperties STANDARD_LOCAL_QUERY = new com.torvatro.core.trio.mindrpc.QueryProperties(false, 0, com.torvatro.core.trio.mindrpc.QueryTimeoutValue.STANDARD);
	
	public static com.torvatro.core.trio.mindrpc.QueryProperties STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY = new com.torvatro.core.trio.mindrpc.QueryProperties(true, com.torvatro.core.trio.mindrpc.QueryCacheTime.FIVE_MINUTES, com.torvatro.core.trio.mindrpc.QueryTimeoutValue.STANDARD);
	
	public static com.torvatro.core.trio.mindrpc.QueryProperties STANDARD_LOCAL_FIVE_MINUTE_CACHEABLE_QUERY = new com.torvatro.core.trio.mindrpc.QueryProperties(false, com.torvatro.core.trio.mindrpc.QueryCacheTime.FIVE_MINUTES, com.torvatro.core.trio.mindrpc.QueryTimeoutValue.STANDARD);
	
	public static com.torvatro.core.trio.mindrpc.QueryProperties STANDARD_REMOTE_ONE_HOUR_CACHEABLE_QUERY = new com.torvatro.core.trio.mindrpc.QueryProperties(true, com.torvatro.core.trio.mindrpc.QueryCacheTime.ONE_HOUR, com.torvatro.core.trio.mindrpc.QueryTimeoutValue.STANDARD);
	
	public static com.torvatro.core.trio.mindrpc.QueryProperties STANDARD_REMOTE_ONE_DAY_CACHEABLE_QUERY = new com.torvatro.core.trio.mindrpc.QueryProperties(true, com.torvatro.core.trio.mindrpc.QueryCacheTime.ONE_DAY, com.torvatro.core.trio.mindrpc.QueryTimeoutValue.STANDARD);
	
	// what queries made without properties use; set to the local or the remote standard by sign-in
	public static com.torvatro.core.trio.mindrpc.QueryProperties defaultQueryProperty = com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY;
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc.QueryProperties(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.mindrpc.QueryProperties(arr.__get(0), arr.__get(1), ((com.torvatro.core.trio.mindrpc.QueryTimeoutValue) (arr.__get(2)) ));
	}
	
	
}
