package com.torvatro.shared.util;

/**
 * Reads and builds the query part of UI-navigation URIs ("base?name=value&name=value").
 */
public class UriUtil extends haxe.lang.HxObject
{
	public UriUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Splits uri at its first '?': returns the part before it, and puts each name=value pair of the
	 * rest (URL-decoded; a name without '=' gets "") into params when params is given.
	 */
	public static java.lang.String parse(java.lang.String uri, haxe.ds.StringMap<java.lang.String> params)
	{
		if (( uri == null ))
		{
			return null;
		}
		
		int question = uri.indexOf('?');
		if (( question < 0 ))
		{
			return uri;
		}
		
		if (( params != null ))
		{
			for (java.lang.String pair : uri.substring(( question + 1 )).split("&"))
			{
				if (( pair.length() == 0 ))
				{
					continue;
				}
				
				int eq = pair.indexOf('=');
				java.lang.String name = ( (( eq < 0 )) ? (pair) : (pair.substring(0, eq)) );
				java.lang.String value = ( (( eq < 0 )) ? ("") : (pair.substring(( eq + 1 ))) );
				params.set(com.torvatro.shared.util.UriUtil.decode(name), com.torvatro.shared.util.UriUtil.decode(value));
			}
			
		}
		
		return uri.substring(0, question);
	}
	
	
	/**
	 * Appends name=value (both URL-encoded) to the query of uri.
	 */
	public static java.lang.String addParameter(java.lang.String uri, java.lang.String name, java.lang.String value)
	{
		return com.torvatro.shared.util.UriUtil.append(uri, ( ( haxe.root.StringTools.urlEncode(name) + "=" ) + haxe.root.StringTools.urlEncode(( (( value == null )) ? ("") : (value) )) ));
	}
	
	
	/**
	 * Appends name=value to the query of uri as it is given, not encoded: the value of a parameter of
	 * a flash (Flingo) application is handed to the application untouched.
	 */
	public static java.lang.String addFlingoParameter(java.lang.String uri, java.lang.String name, java.lang.String value)
	{
		return com.torvatro.shared.util.UriUtil.append(uri, ( ( name + "=" ) + (( (( value == null )) ? ("") : (value) )) ));
	}
	
	
	/**
	 * Appends every pair of params with addParameter.
	 */
	public static java.lang.String addParametersFromDictionary(java.lang.String uri, haxe.ds.StringMap<java.lang.String> params)
	{
		java.lang.Object keys = params.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)))
		{
			java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keys, "next", null));
			uri = com.torvatro.shared.util.UriUtil.addParameter(uri, key, params.get(key));
		}
		
		return uri;
	}
	
	
	public static java.lang.String append(java.lang.String uri, java.lang.String pair)
	{
		java.lang.String base = ( (( uri == null )) ? ("") : (uri) );
		if (( base.indexOf('?') < 0 ))
		{
			return ( ( base + "?" ) + pair );
		}
		
		return ( (( base.endsWith("?") || base.endsWith("&") )) ? (( base + pair )) : (( ( base + "&" ) + pair )) );
	}
	
	
	public static java.lang.String decode(java.lang.String s)
	{
		try
		{
			return java.net.URLDecoder.decode(s, "UTF-8");
		}
		catch (java.lang.Exception e)
		{
			return s;
		}
		
	}
	
	
}
