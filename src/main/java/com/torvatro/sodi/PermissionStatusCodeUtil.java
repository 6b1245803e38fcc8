/*
 * Translates between PermissionStatusCode values and their strings through one shared map, filled
 * in the static initialiser when the class loads. fromString walks the map's keys and returns the
 * first whose string equals the input. The constructors and create hooks hold no state.
 */
package com.torvatro.sodi;

import haxe.lang.HxObject;

public class PermissionStatusCodeUtil extends HxObject
{
	public PermissionStatusCodeUtil()
	{
		PermissionStatusCodeUtil.__hx_ctor_com_torvatro_sodi_PermissionStatusCodeUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_sodi_PermissionStatusCodeUtil(com.torvatro.sodi.PermissionStatusCodeUtil __hx_this)
	{
	}
	
	
	/**
	 * Builds an instance through the EmptyObject constructor, which sets nothing; this class has
	 * no fields, so the result matches a normal instance.
	 */
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.sodi.PermissionStatusCodeUtil(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.sodi.PermissionStatusCodeUtil();
	}
	
	
	public PermissionStatusCodeUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Linear scan of the map. A string that is not registered gives null, which
	 * SodiUtil.getStreamErrorForPermissionStatusCode treats as an authorisation failure.
	 */
	public static com.torvatro.sodi.PermissionStatusCode fromString(java.lang.String s)
	{
		java.lang.Object keys = PermissionStatusCodeUtil.map.keys();
		// Each key is reached through dynamic hasNext and next calls on the map's key iterator.
		while (( haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)) )) {
			com.torvatro.sodi.PermissionStatusCode enumv = ( (com.torvatro.sodi.PermissionStatusCode) (haxe.lang.Runtime.callField(keys, "next", null)) );
			// valEq compares by value, so fromString("stationBlocked") returns
			// PERMISSIONSTATUSCODE_stationBlocked after at most a pass over the four keys.
			if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(PermissionStatusCodeUtil.map.get(enumv)), s)) {
				return enumv;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Public and mutable: an entry changed or added elsewhere changes what fromString returns.
	 */
	public static haxe.ds.EnumValueMap<com.torvatro.sodi.PermissionStatusCode, java.lang.String> map;
	static 
	{
		// Each value is stored with the constant's name minus its PERMISSIONSTATUSCODE_ prefix.
		com.torvatro.sodi.PermissionStatusCodeUtil.map = new haxe.ds.EnumValueMap<com.torvatro.sodi.PermissionStatusCode, java.lang.String>();
		PermissionStatusCodeUtil.map.set(com.torvatro.sodi.PermissionStatusCode.PERMISSIONSTATUSCODE_allowed, "allowed");
		PermissionStatusCodeUtil.map.set(com.torvatro.sodi.PermissionStatusCode.PERMISSIONSTATUSCODE_contentBlocked, "contentBlocked");
		PermissionStatusCodeUtil.map.set(com.torvatro.sodi.PermissionStatusCode.PERMISSIONSTATUSCODE_stationBlocked, "stationBlocked");
		PermissionStatusCodeUtil.map.set(com.torvatro.sodi.PermissionStatusCode.PERMISSIONSTATUSCODE_geoLocationError, "geoLocationError");
	}
	
	
}
