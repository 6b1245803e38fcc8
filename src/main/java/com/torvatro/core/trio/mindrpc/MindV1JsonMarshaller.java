package com.torvatro.core.trio.mindrpc;

/**
 * The JSON layer of the mind RPC marshallers: a trio object goes to its JSON text (TrioObject)
 * and a message body back to a trio object. MindV2JsonMarshaller adds the MRPC/2 framing and
 * headers on top; this class on its own writes the object as its JSON text alone.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindV1JsonMarshaller extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.ITrioObjectMarshaller
{
	public MindV1JsonMarshaller()
	{
		com.torvatro.core.trio.mindrpc.MindV1JsonMarshaller.__hx_ctor_com_torvatro_core_trio_mindrpc_MindV1JsonMarshaller(this);
	}
	
	
	public MindV1JsonMarshaller(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_MindV1JsonMarshaller(com.torvatro.core.trio.mindrpc.MindV1JsonMarshaller __hx_this)
	{
	}
	
	
	@Override public com.torvatro.core.trio.mindrpc.ITrioResponseWrapper makeTrioWrapper(java.lang.String responseString)
	{
		return new com.torvatro.core.trio.mindrpc.TrioResponseRpcV2Wrapper(responseString);
	}
	
	
	/**
	 * The RpcId of the message, or -1 when it has none.
	 */
	@Override public int getRpcId(com.torvatro.core.trio.mindrpc.ITrioResponseWrapper resp)
	{
		return ( (( resp == null )) ? (-1) : (resp.get_rpcId()) );
	}
	
	
	/**
	 * The object as JSON for schema version options (null: all fields).
	 */
	@Override public java.lang.String serialize(com.torvatro.core.trio.ITrioObject trio, haxe.ds.StringMap<java.lang.String> headers, com.torvatro.core.trio.mindrpc.IContextAppInfo appInfo, java.lang.String feature, java.lang.Object queryMergingHints, java.lang.Object options)
	{
		return com.torvatro.core.trio.TrioObject.serialize(trio, ( (haxe.lang.Runtime.eq(options, null)) ? (-1) : (haxe.lang.Runtime.toInt(options)) ));
	}
	
	
	/**
	 * The message body read back as the trio object it holds, or null when there is none or it is
	 * no trio object.
	 */
	@Override public com.torvatro.core.trio.ITrioObject deserialize(com.torvatro.core.trio.mindrpc.ITrioResponseWrapper response, java.lang.Object options)
	{
		java.lang.String body = response.get_bodyString();
		if (( ( body == null ) || ( body.length() == 0 ) ))
		{
			return null;
		}
		
		try 
		{
			return com.torvatro.core.trio.TrioObject.fromJsonString(body, options);
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.core.trio.mindrpc.MindV1JsonMarshaller.TAG, ( "unreadable body: " + haxe.root.Std.string(e) )}));
			return null;
		}
		
	}
	
	
	/**
	 * The headers to send with query: the given ones (a new map when null).
	 */
	@Override public haxe.ds.StringMap<java.lang.String> getSerializeHeaders(com.torvatro.core.trio.ITrioObject query, haxe.ds.StringMap<java.lang.String> extraHeaders, com.torvatro.core.trio.mindrpc.IContextAppInfo packageInfo, java.lang.Object serializeAllNamedParams, java.lang.Object ignoreHeaders)
	{
		return ( (( extraHeaders == null )) ? (new haxe.ds.StringMap<java.lang.String>()) : (extraHeaders) );
	}
	
	
	public static java.lang.String TAG = "MindV1JsonMarshaller";
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc.MindV1JsonMarshaller(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.mindrpc.MindV1JsonMarshaller();
	}
	
	
}
