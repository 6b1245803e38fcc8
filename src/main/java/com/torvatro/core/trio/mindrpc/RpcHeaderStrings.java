/*
 * Holds the header names and fixed header values used for RPC messages as public static strings,
 * all assigned once in the static block when the class loads; instances carry no state, so callers
 * read the fields directly through the class.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class RpcHeaderStrings extends HxObject 
{
	/**
	 * Used by __hx_createEmpty to make an instance without running the constructor body; the
	 * result is the same either way, since the class has no instance fields.
	 */
	public RpcHeaderStrings(EmptyObject empty) 
	{
	}
	
	
	public RpcHeaderStrings() 
	{
		// Delegates to the static constructor helper, which is empty, so a new instance has
		// nothing to set up.
		RpcHeaderStrings.__hx_ctor_com_torvatro_core_trio_mindrpc_RpcHeaderStrings(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_RpcHeaderStrings(RpcHeaderStrings me) 
	{
	}
	
	
	public static Object __hx_createEmpty() 
	{
		return new RpcHeaderStrings(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Ignores arr entirely, since the class takes no constructor arguments.
	 */
	public static Object __hx_create(Array arr) 
	{
		return new RpcHeaderStrings();
	}
	
	
	public static String CACHE_CONTROL;
	
	public static String CONTENT_TYPE;
	
	/**
	 * A value for the Content-Type header rather than a header name.
	 */
	public static String STD_CONTENT_TYPE;
	
	public static String TYPE;
	
	/**
	 * TYPE_REQUEST through TYPE_CANCEL hold lowercase values, unlike header names such as TYPE;
	 * TYPE_UPDATE holds requestUpdate, not update.
	 */
	public static String TYPE_REQUEST;
	
	public static String TYPE_RESPONSE;
	
	public static String TYPE_UPDATE;
	
	public static String TYPE_CANCEL;
	
	public static String RPC_ID;
	
	public static String SCHEMA_VERSION;
	
	public static String USE_SERVICE_VERSION;
	
	public static String BODY_ID;
	
	public static String REQUEST_TYPE;
	
	/**
	 * SINGLE_COUNT, MULTIPLE_COUNT and NO_RESPONSE_COUNT are likewise lowercase values;
	 * NO_RESPONSE_COUNT holds none.
	 */
	public static String SINGLE_COUNT;
	
	public static String MULTIPLE_COUNT;
	
	public static String NO_RESPONSE_COUNT;
	
	public static String IS_FINAL;
	
	public static String FALLBACK_BODY_ID;
	
	public static String X_SENDER_BODY_ID;
	
	public static String X_DESTINATION_BODY_ID;
	
	public static String X_MIDDLEMIND_REQUEST_ID;
	
	public static String X_FORCE_DONT_ROUTE_INTERCEPTOR;
	
	public static String APPLICATION_NAME;
	
	public static String APPLICATION_VERSION;
	
	public static String APPLICATION_FEATURE_AREA;
	
	public static String APPLICATION_SESSION_ID;
	
	public static String X_APPLICATION_SESSION_ID;
	
	public static String LOCALE;
	
	public static String X_TIVO_SENT_TIME;
	
	public static String MIDDLEMIND;
	
	public static String DEVICE_TYPE;
	
	public static String PRODUCT_NAME;
	
	public static String DESTINATION_BODY_ID;
	
	public static String RESPONSE_COUNT;
	
	static 
	{
		// The fields are public and not final, so these are only starting values: any code can
		// overwrite them, and every later reader then sees the new string. They are null before
		// this block runs, but Java runs it before any outside access to the class.
		RpcHeaderStrings.CACHE_CONTROL = "Cache-Control";
		RpcHeaderStrings.CONTENT_TYPE = "Content-Type";
		RpcHeaderStrings.STD_CONTENT_TYPE = "application/json";
		RpcHeaderStrings.TYPE = "Type";
		RpcHeaderStrings.TYPE_REQUEST = "request";
		RpcHeaderStrings.TYPE_RESPONSE = "response";
		RpcHeaderStrings.TYPE_UPDATE = "requestUpdate";
		RpcHeaderStrings.TYPE_CANCEL = "cancel";
		RpcHeaderStrings.RPC_ID = "RpcId";
		RpcHeaderStrings.SCHEMA_VERSION = "SchemaVersion";
		RpcHeaderStrings.USE_SERVICE_VERSION = "UseServiceVersion";
		RpcHeaderStrings.BODY_ID = "BodyId";
		RpcHeaderStrings.REQUEST_TYPE = "RequestType";
		RpcHeaderStrings.SINGLE_COUNT = "single";
		RpcHeaderStrings.MULTIPLE_COUNT = "multiple";
		RpcHeaderStrings.NO_RESPONSE_COUNT = "none";
		RpcHeaderStrings.IS_FINAL = "IsFinal";
		RpcHeaderStrings.FALLBACK_BODY_ID = "FallbackBodyId";
		RpcHeaderStrings.X_SENDER_BODY_ID = "X-SenderBodyId";
		RpcHeaderStrings.X_DESTINATION_BODY_ID = "X-DestinationBodyId";
		RpcHeaderStrings.X_MIDDLEMIND_REQUEST_ID = "X-Middlemind-RequestId";
		RpcHeaderStrings.X_FORCE_DONT_ROUTE_INTERCEPTOR = "X-ForceDontRouteInterceptor";
		RpcHeaderStrings.APPLICATION_NAME = "ApplicationName";
		RpcHeaderStrings.APPLICATION_VERSION = "ApplicationVersion";
		RpcHeaderStrings.APPLICATION_FEATURE_AREA = "ApplicationFeatureArea";
		RpcHeaderStrings.APPLICATION_SESSION_ID = "ApplicationSessionId";
		RpcHeaderStrings.X_APPLICATION_SESSION_ID = "X-applicationSessionId";
		RpcHeaderStrings.LOCALE = "Locale";
		RpcHeaderStrings.X_TIVO_SENT_TIME = "X-TivoSentTime";
		RpcHeaderStrings.MIDDLEMIND = "svr:middlemind";
		RpcHeaderStrings.DEVICE_TYPE = "DeviceType";
		RpcHeaderStrings.PRODUCT_NAME = "ProductName";
		RpcHeaderStrings.DESTINATION_BODY_ID = "DestinationBodyId";
		RpcHeaderStrings.RESPONSE_COUNT = "ResponseCount";
	}
}
