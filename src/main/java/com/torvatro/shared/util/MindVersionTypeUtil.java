/*
 * Converts the trio mindrpc MindVersionType into the uimodels MindVersionType of the same name, as
 * MindVersionCheck does when asking the current device for a version.
 */
package com.torvatro.shared.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

public class MindVersionTypeUtil extends HxObject
{
	public MindVersionTypeUtil(EmptyObject empty)
	{
	}
	public MindVersionTypeUtil()
	{
		com.torvatro.shared.util.MindVersionTypeUtil.__hx_ctor_com_torvatro_shared_util_MindVersionTypeUtil(this);
	}
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.MindVersionTypeUtil(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.MindVersionTypeUtil();
	}
	
	public static void __hx_ctor_com_torvatro_shared_util_MindVersionTypeUtil(com.torvatro.shared.util.MindVersionTypeUtil util)
	{
	}
	
	public static com.torvatro.uimodels.model.MindVersionType toClientCore(com.torvatro.core.trio.mindrpc.MindVersionType value)
	{
		// Switching on a null value throws NullPointerException, so callers must pass a non-null
		// type, as MindVersionCheck does by defaulting to BEST.
		switch (value)
		{
			case BEST:
			{
				return com.torvatro.uimodels.model.MindVersionType.BEST;
			}
			
			
			case CLIENT:
			{
				return com.torvatro.uimodels.model.MindVersionType.CLIENT;
			}
			
			
			case LOCAL:
			{
				return com.torvatro.uimodels.model.MindVersionType.LOCAL;
			}
			
			
			case SERVICE:
			{
				return com.torvatro.uimodels.model.MindVersionType.SERVICE;
			}
			
			
		}
		// Reached only for a constant without a case here, which then maps to null.
		return null;
	}
	
	
}
