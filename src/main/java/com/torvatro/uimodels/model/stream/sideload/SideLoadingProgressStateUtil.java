/*
 * Static helpers that convert a progress state to and from its enum index. A null state maps to
 * -1, and an index with no matching state maps back to null, so the two stay consistent at the
 * edges.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

public class SideLoadingProgressStateUtil extends HxObject
{
	public SideLoadingProgressStateUtil()
	{
		__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingProgressStateUtil(this);
	}
	
	
	public SideLoadingProgressStateUtil(EmptyObject empty)
	{
	}
	
	
	public static Object __hx_create(Array array)
	{
		return new com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingProgressStateUtil(com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil util)
	{
	}
	
	
	/**
	 * Scans every constant and returns the first whose declaration index equals n; for example, -1
	 * or any index past the last constant matches nothing and yields null.
	 */
	public static  com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState fromInt(int n)
	{
		{
			haxe.root.Array values = Type.allEnums(com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState.class);
			{
				int i = 0;
				while (i < values.length)
				{
					com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState state = ((com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState) (values.__get(i)) );
					++ i;
					if (n == Type.enumIndex(state))
					{
						return state;
					}
					
				}
				
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * -1 stands for no state, and fromInt(-1) returns null, so a null state survives the round
	 * trip.
	 */
	public static  int toInt(com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState spl)
	{
		if (( spl == null ))
		{
			return -1;
		}
		else
		{
			return Type.enumIndex(spl);
		}
		
	}
	
	
}
