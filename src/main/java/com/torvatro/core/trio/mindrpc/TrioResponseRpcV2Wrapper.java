/*
 * Parses one raw MRPC/2 message once, in the constructor, and keeps the parts for the
 * ITrioResponseWrapper getters. The preamble's two lengths cut the UTF-8 bytes after the first
 * CRLF into a header block and a body. generateHeadersMap turns the header block into the map that
 * getHeaderValue, get_isRequestFromServer and get_isCancelRequest read. mValid becomes true only
 * when every step passes, so callers should check get_isFormatValid before trusting the other
 * parts.
 */
package com.torvatro.core.trio.mindrpc;

/**
 * One incoming MRPC/2 message, "MRPC/2 <headerBytes> <bodyBytes>\r\n" + "Name: value\r\n"… +
 * "\r\n" + body, split into its header block and its body. The lengths count UTF-8 bytes.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrioResponseRpcV2Wrapper extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.ITrioResponseWrapper
{
	public TrioResponseRpcV2Wrapper(java.lang.String payload)
	{
		com.torvatro.core.trio.mindrpc.TrioResponseRpcV2Wrapper.__hx_ctor_com_torvatro_core_trio_mindrpc_TrioResponseRpcV2Wrapper(this, payload);
	}
	
	
	public TrioResponseRpcV2Wrapper(haxe.lang.EmptyObject empty)
	{
	}
	
	
	// Each early return leaves the object invalid with mRpcId at -1, and leaves the header and
	// body strings and the map null; the two lengths may already hold parsed values.
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_TrioResponseRpcV2Wrapper(com.torvatro.core.trio.mindrpc.TrioResponseRpcV2Wrapper __hx_this, java.lang.String payload)
	{
		__hx_this.mRaw = payload;
		__hx_this.mValid = false;
		__hx_this.mRpcId = -1;
		if (( payload == null ))
		{
			return ;
		}
		
		int eol = payload.indexOf("\r\n");
		if (( ( eol < 0 ) || ! (payload.startsWith("MRPC/2 ")) ))
		{
			return ;
		}
		
		// Offset 7 is the length of "MRPC/2 ", so "MRPC/2 12 30\r\n" yields ["12", "30"]; a double
		// space or a third number gives a token count other than two and fails.
		java.lang.String[] lengths = payload.substring(7, eol).split(" ");
		if (( lengths.length != 2 ))
		{
			return ;
		}
		
		try 
		{
			__hx_this.mHeaderLength = java.lang.Integer.parseInt(lengths[0]);
			__hx_this.mBodyLength = java.lang.Integer.parseInt(lengths[1]);
		}
		catch (java.lang.NumberFormatException e)
		{
			return ;
		}
		
		// The lengths count bytes rather than chars, so the slicing is done on the UTF-8 encoding;
		// "é" counts as 2 of headerLength.
		byte[] rest = payload.substring(( eol + 2 )).getBytes(java.nio.charset.StandardCharsets.UTF_8);
		// Bytes beyond headerLength plus bodyLength are allowed and ignored.
		if (( rest.length < ( __hx_this.mHeaderLength + __hx_this.mBodyLength ) ))
		{
			return ;
		}
		
		__hx_this.mHeaderString = new java.lang.String(rest, 0, __hx_this.mHeaderLength, java.nio.charset.StandardCharsets.UTF_8);
		__hx_this.mBodyString = new java.lang.String(rest, __hx_this.mHeaderLength, __hx_this.mBodyLength, java.nio.charset.StandardCharsets.UTF_8);
		__hx_this.mHeaders = __hx_this.generateHeadersMap();
		// A missing or non-numeric RpcId header leaves mRpcId at -1 but still counts as a valid
		// message.
		java.lang.String rpcId = __hx_this.mHeaders.get(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.RPC_ID);
		if (( rpcId != null ))
		{
			try 
			{
				__hx_this.mRpcId = java.lang.Integer.parseInt(rpcId.trim());
			}
			catch (java.lang.NumberFormatException e)
			{
				__hx_this.mRpcId = -1;
			}
			
		}
		
		__hx_this.mValid = true;
	}
	
	
	public java.lang.String mRaw;
	
	public java.lang.String mHeaderString;
	
	public java.lang.String mBodyString;
	
	public int mHeaderLength;
	
	public int mBodyLength;
	
	public int mRpcId;
	
	public boolean mValid;
	
	public haxe.ds.StringMap<java.lang.String> mHeaders;
	
	/**
	 * The "Name: value" lines of the header block as a map; values are trimmed.
	 */
	@Override public haxe.ds.StringMap<java.lang.String> generateHeadersMap()
	{
		haxe.ds.StringMap<java.lang.String> headers = new haxe.ds.StringMap<java.lang.String>();
		if (( this.mHeaderString == null ))
		{
			return headers;
		}
		
		// A line with no colon, or one that starts with a colon, is skipped; a repeated name keeps
		// the later value.
		java.lang.String[] lines = this.mHeaderString.split("\r\n");
		int i = 0;
		while (( i < lines.length ))
		{
			java.lang.String line = lines[i];
			i++;
			int colon = line.indexOf(':');
			if (( colon > 0 ))
			{
				// Only the first colon splits, so "Content-Type: a:b" gives the name
				// "Content-Type" and the value "a:b".
				headers.set(line.substring(0, colon).trim(), line.substring(( colon + 1 )).trim());
			}
			
		}
		
		return headers;
	}
	
	
	@Override public java.lang.String getHeaderValue(java.lang.String field)
	{
		// Null for an invalid message, because the map is only built after the preamble and the
		// lengths check out.
		return ( (( this.mHeaders == null )) ? (null) : (this.mHeaders.get(field)) );
	}
	
	
	@Override public int get_mindVersion()
	{
		return 2;
	}
	
	
	@Override public java.lang.String get_headerString()
	{
		return this.mHeaderString;
	}
	
	
	@Override public java.lang.String get_bodyString()
	{
		return this.mBodyString;
	}
	
	
	@Override public int get_headerLength()
	{
		return this.mHeaderLength;
	}
	
	
	@Override public int get_bodyLength()
	{
		return this.mBodyLength;
	}
	
	
	@Override public int get_rpcId()
	{
		return this.mRpcId;
	}
	
	
	/**
	 * Whether the service sent a request (Type: request) rather than answering one.
	 */
	@Override public boolean get_isRequestFromServer()
	{
		return haxe.lang.Runtime.valEq(this.getHeaderValue(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.TYPE), com.torvatro.core.trio.mindrpc.RpcHeaderStrings.TYPE_REQUEST);
	}
	
	
	@Override public boolean get_isCancelRequest()
	{
		return haxe.lang.Runtime.valEq(this.getHeaderValue(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.TYPE), com.torvatro.core.trio.mindrpc.RpcHeaderStrings.TYPE_CANCEL);
	}
	
	
	@Override public boolean get_isFormatValid()
	{
		return this.mValid;
	}
	
	
	@Override public java.lang.String get_rawString()
	{
		return this.mRaw;
	}
	
	
	// The unparsed payload, so it is null when null was passed in.
	@Override public java.lang.String toString()
	{
		return this.mRaw;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc.TrioResponseRpcV2Wrapper(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.mindrpc.TrioResponseRpcV2Wrapper(haxe.lang.Runtime.toString(arr.__get(0)));
	}
	
	
}
