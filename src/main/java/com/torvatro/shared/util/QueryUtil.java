/*
 * Adds device-identity headers for PCD reporting to an outgoing query's header set.
 * getQueryHeadersForPCDReporting asks ShimUtil for a product name and a device type. It writes
 * each non-empty one into the header dictionary. A QueryHeaders object is created only when the
 * caller passed null and at least one value must be written. The other members are the runtime's
 * constructor and factory hooks and do no work of their own.
 */
package com.torvatro.shared.util;

public class QueryUtil extends haxe.lang.HxObject
{
	public    QueryUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    QueryUtil()
	{
		QueryUtil.__hx_ctor_com_torvatro_shared_util_QueryUtil(this);
	}
	
	
	public static  void __hx_ctor_com_torvatro_shared_util_QueryUtil(com.torvatro.shared.util.QueryUtil util)
	{
	}
	
	
	/**
	 * Returns the headers object it was given, changed in place, or a new one. If both values are
	 * empty and headers is null, null comes back unchanged.
	 */
	public static  com.torvatro.core.querypatterns.IQueryHeaders getQueryHeadersForPCDReporting(com.torvatro.core.querypatterns.IQueryHeaders headers)
	{
		java.lang.String streamingApplicationName = com.torvatro.shim.net.ShimUtil.getDeviceTypeForPCDReporting();
		
		java.lang.String productName = com.torvatro.shim.net.ShimUtil.getProductNameForPCDReporting();
		
		// An empty product name adds no header and leaves headers untouched.
		if ( ! (com.torvatro.core.util.StringExtensions.isEmpty(productName) ) )
		{
			// Created lazily so that a null input with nothing to report stays null. The same
			// check is repeated for the device type.
			if ( headers == null )
			{
				headers = new com.torvatro.core.querypatterns.QueryHeaders(haxe.lang.Runtime.toString(null));
			}
			
			headers.get_queryHeadersDict().set(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.PRODUCT_NAME, productName);
		}
		
		if ( ! (com.torvatro.core.util.StringExtensions.isEmpty(streamingApplicationName) ) )
		{
			if ( headers == null )
			{
				headers = new com.torvatro.core.querypatterns.QueryHeaders(haxe.lang.Runtime.toString(null));
			}
			
			headers.get_queryHeadersDict().set(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.DEVICE_TYPE, streamingApplicationName);
		}
		
		return headers;
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.QueryUtil(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.QueryUtil();
	}
	
	
}
