package com.torvatro.uimodels.model;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Installs the phone's model factory. MobileModelFactory loads this class by name when it is
 * first used (Type.resolveClass), and loading it runs the static initializer below.
 */
public class MobileBootstrapFactories extends HxObject
{
	public MobileBootstrapFactories(EmptyObject empty)
	{
	}
	
	
	public MobileBootstrapFactories()
	{
		MobileBootstrapFactories.__hx_ctor_com_torvatro_uimodels_model_MobileBootstrapFactories(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_MobileBootstrapFactories(MobileBootstrapFactories __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new MobileBootstrapFactories(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new MobileBootstrapFactories();
	}
	
	
	static
	{
		MobileModelFactory.setFactory(new MobileModelFactoryImpl());
	}
	
}
