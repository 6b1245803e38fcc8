/*
 * One-argument callback that takes a value from whichever slot carried it and returns null without
 * acting on it; one shared instance can be kept in the static __hx_current.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSelector_updateOOHPrefs_282__Fun extends Function
{
	public TranscoderSelector_updateOOHPrefs_282__Fun ()
	{
		super(1, 0);
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object transcodersTmp2_2)
	{
		if ( transcodersTmp2_2 == haxe.lang.Runtime.undefined ) 
		{
			transcodersTmp2_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		return null;
	}
	
	
	public static com.torvatro.uimodels.stream.setup.TranscoderSelector_updateOOHPrefs_282__Fun __hx_current;
	
}
