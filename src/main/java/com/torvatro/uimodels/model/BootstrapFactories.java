/*
 * Holds no state; its work is the static block, which installs one implementation into each
 * factory and utility holder. Java runs that block once, when the class is first initialized.
 * Creating instances runs nothing extra, so calling a constructor does not install the factories
 * again.
 */
package com.torvatro.uimodels.model;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Installs the model factories. ModelFactory loads this class by name when it is first used
 * (Type.resolveClass), and loading it runs the static initializer below, so the factories are in
 * place before any ModelFactory accessor runs.
 */
public class BootstrapFactories extends HxObject
{
	public BootstrapFactories(EmptyObject empty)
	{
	}
	
	
	public BootstrapFactories()
	{
		BootstrapFactories.__hx_ctor_com_torvatro_uimodels_model_BootstrapFactories(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_BootstrapFactories(BootstrapFactories __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new BootstrapFactories(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new BootstrapFactories();
	}
	
	
	/**
	 * Runs once per class loader, in the order written. Each setter receives a new implementation
	 * object.
	 */
	static
	{
		ModelFactory.setFactory(new ModelFactoryImpl());
		MiscellaneousFactory.setFactory(new MiscellaneousFactoryInternalImpl());
		HydraVideoModelFactory.setFactory(new HydraVideoModelFactoryImpl());
		com.torvatro.uimodels.stream.sideload.SideloadingModelFactory.setFactory(new com.torvatro.uimodels.stream.sideload.SideloadingModelFactoryInternalImpl());
		com.torvatro.uimodels.model.navigation.NavigationUtils.setUtilInstance(new com.torvatro.uimodels.model.navigation.NavigationUtilsInternalImpl());
		com.torvatro.uimodels.common.CommonUrlsUtil.setCommonUrlsUtilInstance(new com.torvatro.uimodels.common.CommonUrlsUtilInternalImpl());
		com.torvatro.uimodels.common.ErrorFormatUtil.setErrorFormatUtilInstance(new com.torvatro.uimodels.common.ErrorFormatUtilInternalImpl());
		com.torvatro.uimodels.stream.CommonStreamingUtils.setStreamingUtilsInstance(new com.torvatro.uimodels.stream.CommonStreamingUtilsInternalImpl());
		com.torvatro.uimodels.stream.VideoModeEnumUtil.setVideoModeEnumUtilInstance(new com.torvatro.uimodels.stream.VideoModeEnumUtilInternalImpl());
	}
	
}
