/*
 * Translates sodi ErrorCode values to and from string codes held in one static EnumValueMap, which
 * the static initializer fills once with 28 pairs. toString is a direct map lookup. fromString
 * walks the keys and compares each mapped string, so the two directions agree only while every
 * string in the map is unique.
 */
package com.torvatro.sodi;

import haxe.lang.HxObject;

public class ErrorCodeUtil extends HxObject
{
	/**
	 * The no-argument constructor runs the static __hx_ctor hook, whose body is empty. The
	 * EmptyObject constructor skips even that hook. __hx_createEmpty and __hx_create build
	 * instances through these two paths, and __hx_create ignores its array argument.
	 */
	public ErrorCodeUtil()
	{
		ErrorCodeUtil.__hx_ctor_com_torvatro_sodi_ErrorCodeUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_sodi_ErrorCodeUtil(com.torvatro.sodi.ErrorCodeUtil __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.sodi.ErrorCodeUtil(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.sodi.ErrorCodeUtil();
	}
	
	
	public ErrorCodeUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Reverse lookup by a linear scan of the map's keys, driven through the dynamic iterator's
	 * hasNext and next. The comparison is exact and case-sensitive: "serverBusy" yields
	 * ERRORCODE_serverBusy, while "ServerBusy" or any unmapped string yields null.
	 */
	public static com.torvatro.sodi.ErrorCode fromString(java.lang.String s)
	{
		java.lang.Object keys = ErrorCodeUtil.map.keys();
		while (( haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)) )) {
			com.torvatro.sodi.ErrorCode enumv = ( (com.torvatro.sodi.ErrorCode) (haxe.lang.Runtime.callField(keys, "next", null)) );
			if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(ErrorCodeUtil.map.get(enumv)), s)) {
				return enumv;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Forward lookup that returns the mapped string; for example, ERRORCODE_tooManyStreams gives
	 * "tooManyStreams".
	 */
	public static java.lang.String toString(com.torvatro.sodi.ErrorCode enumv)
	{
		return haxe.lang.Runtime.toString(ErrorCodeUtil.map.get(enumv));
	}
	
	
	/**
	 * Shared, public and mutable. Both lookups see entries added after class initialisation, and
	 * the cost of fromString grows with the number of keys.
	 */
	public static haxe.ds.EnumValueMap<com.torvatro.sodi.ErrorCode, java.lang.String> map;
	static 
	{
		// Each wire string is the constant name without its ERRORCODE_ prefix. A new ErrorCode
		// constant needs a line here, or fromString can never return it.
		com.torvatro.sodi.ErrorCodeUtil.map = new haxe.ds.EnumValueMap<com.torvatro.sodi.ErrorCode, java.lang.String>();
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_authenticationExpired, "authenticationExpired");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_authenticationFailed, "authenticationFailed");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_badArgument, "badArgument");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_badConfiguration, "badConfiguration");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_bodyNotConnected, "bodyNotConnected");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_contentBlocked, "contentBlocked");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_deprecated, "deprecated");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_duplicateObject, "duplicateObject");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_externalError, "externalError");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_geoLocationError, "geoLocationError");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_hostUnavailable, "hostUnavailable");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_internalError, "internalError");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_mindUnavailable, "mindUnavailable");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_noSession, "noSession");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_notAllowed, "notAllowed");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_notAuthenticated, "notAuthenticated");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_notAuthorized, "notAuthorized");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_notRegistered, "notRegistered");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_objectNotFound, "objectNotFound");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_purchaseError, "purchaseError");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_requiredDataNotAvailable, "requiredDataNotAvailable");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_resourceUnavailable, "resourceUnavailable");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_schemaException, "schemaException");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_serverBusy, "serverBusy");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_sourceError, "sourceError");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_staleData, "staleData");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_tooManyStreams, "tooManyStreams");
		ErrorCodeUtil.map.set(com.torvatro.sodi.ErrorCode.ERRORCODE_tooManyDevices, "tooManyDevices");
	}
	
	
}
