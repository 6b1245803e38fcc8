/*
 * Static entry point for creating side-loading service models. An implementation must be installed
 * with setFactory before createSideloadingServiceModel is called, because creation always
 * delegates to that shared instance. The instance constructors and the __hx_create helpers do no
 * setup of their own.
 */
package com.torvatro.uimodels.stream.sideload;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class SideloadingModelFactory extends HxObject
{
	/**
	 * Shared by all callers; setFactory replaces it, so later creations use the new
	 * implementation.
	 */
	public static SideloadingModelFactoryInternal gModelFactoryInternal;

	public SideloadingModelFactory() 
	{
		__hx_ctor_com_torvatro_uimodels_stream_sideload_SideloadingModelFactory(this);
	}

	/**
	 * Builds an instance without running the init routine; __hx_createEmpty uses it.
	 */
	public SideloadingModelFactory( EmptyObject empty ) 
	{
	}

	public static Object __hx_create( Array args )
	{
		return new SideloadingModelFactory();
	}

	public static Object __hx_createEmpty()
	{
		return new SideloadingModelFactory(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_SideloadingModelFactory( SideloadingModelFactory factory )
	{
	}

	public static ISideLoadingServiceModel createSideloadingServiceModel( ISideLoadingQueueListener queueListener )
	{
		// Calling this before setFactory has run dereferences a null field.
		return gModelFactoryInternal.createSideloadingServiceModel(queueListener);
	}

	public static void setFactory( SideloadingModelFactoryInternal factory )
	{
		gModelFactoryInternal = factory;
	}
}
