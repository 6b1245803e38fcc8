/*
 * Builds sideloading service models on request: each call to createSideloadingServiceModel returns
 * a new SideLoadingServiceModel bound to the given queue listener. The dynamic field methods
 * expose that single method to the Haxe runtime by name, either as a bound closure or as a direct
 * call with an argument array.
 */
package com.torvatro.uimodels.stream.sideload;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

public class SideloadingModelFactoryInternalImpl extends HxObject implements SideloadingModelFactoryInternal
{
	/**
	 * Creates the object without running the initializing constructor; __hx_createEmpty uses this
	 * path.
	 */
	public SideloadingModelFactoryInternalImpl(EmptyObject empty)
	{
	}
	
	
	public SideloadingModelFactoryInternalImpl()
	{
		com.torvatro.uimodels.stream.sideload.SideloadingModelFactoryInternalImpl.__hx_ctor_com_torvatro_uimodels_stream_sideload_SideloadingModelFactoryInternalImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_SideloadingModelFactoryInternalImpl(com.torvatro.uimodels.stream.sideload.SideloadingModelFactoryInternalImpl instance)
	{
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		{
			int hash = field.hashCode();
			// The hash check is only a quick filter; equals must still confirm the name, because
			// different strings can share a hash code.
			if (hash == 219488637)
			{
				if (field.equals("createSideloadingServiceModel"))
				{
					return new haxe.lang.Closure(this, "createSideloadingServiceModel");
				}
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		{
			int hash = field.hashCode();
			if (hash == 219488637)
			{
				if (field.equals("createSideloadingServiceModel"))
				{
					// Argument 0 of the dynamic array is cast to the listener type, so a value of
					// any other type fails here with a ClassCastException.
					return this.createSideloadingServiceModel(((com.torvatro.uimodels.stream.sideload.ISideLoadingQueueListener) (dynargs.__get(0)) ));
				}
			}
			
		}
		
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * No caching: two calls with the same listener give two separate models.
	 */
	@Override public com.torvatro.uimodels.stream.sideload.ISideLoadingServiceModel createSideloadingServiceModel(com.torvatro.uimodels.stream.sideload.ISideLoadingQueueListener listener)
	{
		return new com.torvatro.uimodels.stream.sideload.SideLoadingServiceModel(listener);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.sideload.SideloadingModelFactoryInternalImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The argument array is ignored, since the constructor takes no parameters.
		return new com.torvatro.uimodels.stream.sideload.SideloadingModelFactoryInternalImpl();
	}
	
	
}
