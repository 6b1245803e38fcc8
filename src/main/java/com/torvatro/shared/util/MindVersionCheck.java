/*
 * Picks the mind version to use for a request: a positive explicit version wins, otherwise the
 * current device's version for the requested type, else zero.
 */
package com.torvatro.shared.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

public class MindVersionCheck extends HxObject
{
	public MindVersionCheck(EmptyObject empty)
	{
	}
	public MindVersionCheck()
	{
		com.torvatro.shared.util.MindVersionCheck.__hx_ctor_com_torvatro_shared_util_MindVersionCheck(this);
	}
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.MindVersionCheck(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.MindVersionCheck();
	}
	
	public static void __hx_ctor_com_torvatro_shared_util_MindVersionCheck(com.torvatro.shared.util.MindVersionCheck check)
	{
	}
	
	public static int getVersion(com.torvatro.core.trio.mindrpc.MindVersionType reqType, Object reqVersion)
	{
		// Null becomes 0 and negative values clamp to 0, so reqVersion 7 returns 7 while -3 falls
		// through to the device lookup.
		int version = (( (reqVersion == null) )) ? ( 0 ) : ( (int) (haxe.lang.Runtime.toInt(reqVersion)) );
		version = (( version < 0 )) ? ( 0 ) : ( version );
		if (( version <= 0 ))
		{
			com.torvatro.core.trio.mindrpc.MindVersionType type = reqType;
			if (type == null)
			{
				type = com.torvatro.core.trio.mindrpc.MindVersionType.BEST;
			}
			
			// Without a current device the result stays 0, and a null reqType is looked up as
			// BEST.
			if (CurrentDevice.hasCurrentDevice())
			{
				version = CurrentDevice.get().getMindVersion(com.torvatro.shared.util.MindVersionTypeUtil.toClientCore(type));
			}
			
		}
		
		return version;
	}
	
	
}
