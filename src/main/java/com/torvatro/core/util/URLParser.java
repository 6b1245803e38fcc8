/*
 * Parses a URL once, in the constructor, into public string fields that Haxe code can also read by
 * name. The steps run in a fixed order: drop the fragment, then the scheme, take the query, cut
 * off the path, drop the user info, and finally split the port from the host. Each part starts as
 * "", so a partial URL leaves empty strings rather than nulls; only url keeps the value given,
 * null included.
 */
package com.torvatro.core.util;

/**
 * Splits a URL such as "wss://host.example:8443/push?id=7" into its host ("host.example"), its
 * port as text ("8443", "" when absent) and its query ("id=7", "" when absent).
 */
public class URLParser extends haxe.lang.HxObject
{
	public URLParser(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public URLParser(java.lang.String url)
	{
		com.torvatro.core.util.URLParser.__hx_ctor_com_torvatro_core_util_URLParser(this, url);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_URLParser(com.torvatro.core.util.URLParser __hx_this, java.lang.String url)
	{
		__hx_this.url = url;
		__hx_this.host = "";
		__hx_this.port = "";
		__hx_this.query = "";
		// A null URL stops here, with host, port and query all "".
		if (url == null)
		{
			return ;
		}
		
		java.lang.String rest = url;
		// The fragment goes first, so a '?' or '/' inside it is never read as a query or a path.
		int fragment = rest.indexOf("#");
		if (fragment >= 0)
		{
			rest = rest.substring(0, fragment);
		}
		
		int scheme = rest.indexOf("://");
		if (scheme >= 0)
		{
			rest = rest.substring(scheme + 3);
		}
		
		// The query is taken before the path is cut. Otherwise, in "h?a=/b" the slash would end
		// the host early; this way the host is "h" and the query is "a=/b".
		int q = rest.indexOf("?");
		if (q >= 0)
		{
			__hx_this.query = rest.substring(q + 1);
			rest = rest.substring(0, q);
		}
		
		int slash = rest.indexOf("/");
		java.lang.String authority = ( slash >= 0 ) ? ( rest.substring(0, slash) ) : ( rest );
		// lastIndexOf drops the user info, so "user:pw@host:80" leaves "host:80", and the
		// password's colon is never taken for the port.
		int at = authority.lastIndexOf("@");
		if (at >= 0)
		{
			authority = authority.substring(at + 1);
		}
		
		// "[::1]:8080" gives host "[::1]" and port "8080". In "[::1]" alone, the last colon comes
		// before ']', so there is no port.
		int colon = authority.lastIndexOf(":");
		// A bracketed IPv6 address keeps its colons; only a colon after the closing bracket starts the port.
		if (colon >= 0 && colon > authority.lastIndexOf("]"))
		{
			__hx_this.port = authority.substring(colon + 1);
			authority = authority.substring(0, colon);
		}
		
		// The host keeps IPv6 brackets as written. Without a scheme, "example.org:80/x" still
		// gives host "example.org".
		__hx_this.host = authority;
	}
	
	
	/**
	 * Same as calling the constructor.
	 */
	public static   com.torvatro.core.util.URLParser parse(java.lang.String url)
	{
		return new com.torvatro.core.util.URLParser(url);
	}
	
	
	public  java.lang.String url;
	
	public  java.lang.String host;
	
	public  java.lang.String port;
	
	public  java.lang.String query;
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "url":
				return this.url;
			case "host":
				return this.host;
			case "port":
				return this.port;
			case "query":
				return this.query;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("query");
		baseArr.push("port");
		baseArr.push("host");
		baseArr.push("url");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.URLParser(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.util.URLParser(haxe.lang.Runtime.toString(arr.__get(0)));
	}
	
	
}
