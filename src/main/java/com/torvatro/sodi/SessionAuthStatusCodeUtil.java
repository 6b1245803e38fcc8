/*
 * Converts the six sodi SessionAuthStatusCode values to and from their string codes through one
 * static EnumValueMap, which the static initializer fills once. fromString scans the map, and
 * toString reads it directly.
 */
package com.torvatro.sodi;

import haxe.lang.HxObject;

public class SessionAuthStatusCodeUtil extends HxObject
{
	/**
	 * Instances hold no state: the constructor only calls an empty __hx_ctor hook, and both
	 * lookups are static.
	 */
	public SessionAuthStatusCodeUtil()
	{
		SessionAuthStatusCodeUtil.__hx_ctor_com_torvatro_sodi_SessionAuthStatusCodeUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_sodi_SessionAuthStatusCodeUtil(com.torvatro.sodi.SessionAuthStatusCodeUtil __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.sodi.SessionAuthStatusCodeUtil(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.sodi.SessionAuthStatusCodeUtil();
	}
	
	
	public SessionAuthStatusCodeUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Returns the first key whose mapped string exactly equals s; the six strings are distinct, so
	 * scan order does not matter. "notAuthorizedOutOfHome" yields
	 * SESSIONAUTHSTATUSCODE_notAuthorizedOutOfHome, and any string not in the map returns null.
	 */
	public static com.torvatro.sodi.SessionAuthStatusCode fromString(java.lang.String s)
	{
		java.lang.Object keys = SessionAuthStatusCodeUtil.map.keys();
		while (( haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)) )) {
			com.torvatro.sodi.SessionAuthStatusCode enumv = ( (com.torvatro.sodi.SessionAuthStatusCode) (haxe.lang.Runtime.callField(keys, "next", null)) );
			if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(SessionAuthStatusCodeUtil.map.get(enumv)), s)) {
				return enumv;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Forward lookup; for example, SESSIONAUTHSTATUSCODE_success gives "success".
	 */
	public static java.lang.String toString(com.torvatro.sodi.SessionAuthStatusCode enumv)
	{
		return haxe.lang.Runtime.toString(SessionAuthStatusCodeUtil.map.get(enumv));
	}
	
	
	public static haxe.ds.EnumValueMap<com.torvatro.sodi.SessionAuthStatusCode, java.lang.String> map;
	static 
	{
		// Some strings also appear in ErrorCodeUtil, such as "notAuthorized". The maps are
		// separate, so the same text decodes to a different enum type depending on which utility
		// is called.
		com.torvatro.sodi.SessionAuthStatusCodeUtil.map = new haxe.ds.EnumValueMap<com.torvatro.sodi.SessionAuthStatusCode, java.lang.String>();
		SessionAuthStatusCodeUtil.map.set(com.torvatro.sodi.SessionAuthStatusCode.SESSIONAUTHSTATUSCODE_success, "success");
		SessionAuthStatusCodeUtil.map.set(com.torvatro.sodi.SessionAuthStatusCode.SESSIONAUTHSTATUSCODE_notAuthorized, "notAuthorized");
		SessionAuthStatusCodeUtil.map.set(com.torvatro.sodi.SessionAuthStatusCode.SESSIONAUTHSTATUSCODE_notAuthorizedOutOfHome, "notAuthorizedOutOfHome");
		SessionAuthStatusCodeUtil.map.set(com.torvatro.sodi.SessionAuthStatusCode.SESSIONAUTHSTATUSCODE_notAuthorizedOutOfRegion, "notAuthorizedOutOfRegion");
		SessionAuthStatusCodeUtil.map.set(com.torvatro.sodi.SessionAuthStatusCode.SESSIONAUTHSTATUSCODE_authenticationFailed, "authenticationFailed");
		SessionAuthStatusCodeUtil.map.set(com.torvatro.sodi.SessionAuthStatusCode.SESSIONAUTHSTATUSCODE_authenticationExpired, "authenticationExpired");
	}
	
	
}
