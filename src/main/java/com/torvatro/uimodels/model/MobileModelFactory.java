/*
 * Static entry point for creating and fetching mobile UI models; every static method forwards to
 * the MobileModelFactoryInternal installed through setFactory and returns its result unchanged.
 * Initializing the class builds one MobileModelFactory instance in the static block, and that
 * constructor looks up the MobileBootstrapFactories class by name. The internal factory must be
 * installed before any create or get call, since until then gModelFactoryInternal is null and each
 * call throws NullPointerException.
 */
package com.torvatro.uimodels.model;

import com.torvatro.shared.util.IRuntimeValues;
import com.torvatro.uimodels.model.diskmeter.DiskMeterModel;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.model.info.IInfoModelListener;
import com.torvatro.uimodels.model.info.InfoModel;
import com.torvatro.uimodels.model.manage.ManageModel;
import com.torvatro.uimodels.model.mobile.guide.ChannelFilterModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWItemSelectedListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedFilterModel;
import com.torvatro.uimodels.model.mobile.runtimevalues.MobilePlatform;
import com.torvatro.uimodels.model.mobile.runtimevalues.PartnerBuild;
import com.torvatro.uimodels.model.mobile.settings.MobileSettingsModel;
import com.torvatro.uimodels.model.navigation.NavigationViewModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingManager;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

public class MobileModelFactory extends HxObject
{
	/**
	 * Runs the Haxe constructor body below; the static block calls this once when the class
	 * initializes, and any further instance repeats the class lookup.
	 */
	public    MobileModelFactory()
	{
		MobileModelFactory.__hx_ctor_com_torvatro_uimodels_model_MobileModelFactory(this);
	}
	
	
	/**
	 * Skips the Haxe constructor body, so no class lookup happens; __hx_createEmpty uses this.
	 */
	public   MobileModelFactory(EmptyObject empty)
	{
	}
	
	
	public static  Object __hx_create(Array arr)
	{
		return new MobileModelFactory();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new MobileModelFactory(EmptyObject.EMPTY);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_MobileModelFactory(MobileModelFactory factory)
	{
		// The result is discarded, so the call has effect only through the lookup;
		// Type.resolveClass returns null instead of throwing when no class has that name.
		Type.resolveClass("com.torvatro.uimodels.model.MobileBootstrapFactories");
	}
	
	
	/**
	 * Like each create and get method below, this reads gModelFactoryInternal at call time, so a
	 * later setFactory redirects subsequent calls.
	 */
	public static  ChannelFilterModel createChannelFilterModel()
	{
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.createChannelFilterModel();
	}
	
	
	public static  HydraWTWFeedFilterModel createHydraWTWFeedSettingsModel(String whatToWatchProperty, String parameterName)
	{
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.createHydraWTWFeedSettingsModel(whatToWatchProperty, parameterName);
	}
	
	
	/**
	 * Both listeners are handed on as given; this class adds no wiring of its own between them.
	 */
	public static  HydraWTWModel createHydraWhatToWatchModel(IHydraWTWListener listener, IHydraWTWItemSelectedListener trackerListener)
	{
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.createHydraWhatToWatchModel(listener, trackerListener);
	}
	
	
	/**
	 * @desc Creates an InfoModel
	 * @param listener
	 * A listener for the model
	 */
	public static  InfoModel createInfoModel(IInfoModelListener listener)
	{
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.createInfoModel(listener);
	}
	
	
	/**
	 * @desc Creates a manage model
	 */
	public static  ManageModel createManageModel()
	{
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.createManageModel();
	}
	
	
	/**
	 * @desc Create a mobile guide model for use on devices
	 * @param channelFilterType
	 * The channel filter type
	 */
	public static  MobileGuideListModel createMobileGuideModel(GuideChannelFilterType channelFilterType)
	{
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.createMobileGuideModel(channelFilterType);
	}
	
	
	/**
	 * @desc Constructs a new navigation model to be used in the app.
	 */
	public static  NavigationViewModel createNavigationViewModel()
	{
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.createNavigationViewModel();
	}
	
	
	/**
	 * @desc Gets the disk meter model of the mobile device.
	 */
	public static  DiskMeterModel getMobileDeviceDiskMeterModel()
	{
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.getMobileDeviceDiskMeterModel();
	}
	
	
	/**
	 * @desc Returns a runtime values instance for the given build type and platform.
	 */
	public static  IRuntimeValues getMobileRuntimeValues(PartnerBuild buildType, MobilePlatform platform, IRuntimeValues defaultValues)
	{
		// All three arguments go unchanged to the installed factory; this class applies no
		// fallback of its own.
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.getMobileRuntimeValues(buildType, platform, defaultValues);
	}
	
	
	/**
	 * @desc Returns the mobile settings model
	 */
	public static  MobileSettingsModel getSettingsModel()
	{
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.getSettingsModel();
	}
	
	
	public static  SideLoadingManager getSideLoadingManager()
	{
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.getSideLoadingManager();
	}
	
	
	/**
	 * @desc Gets the model for handling Wake on Lan.
	 */
	public static  IModel getWakeOnLanModel()
	{
		// Typed only as IModel here, so callers needing more must cast the result.
		return com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal.getWakeOnLanModel();
	}
	
	
	public static  void setFactory(MobileModelFactoryInternal factory)
	{
		// A null argument restores the uninstalled state, in which every forwarding call throws
		// NullPointerException.
		com.torvatro.uimodels.model.MobileModelFactory.gModelFactoryInternal = factory;
	}
	
	
	/**
	 * Target of every forwarding method; null until setFactory runs.
	 */
	public static MobileModelFactoryInternal gModelFactoryInternal;
	
	/**
	 * Single instance built by the static block; its construction is what triggers the
	 * MobileBootstrapFactories lookup at class initialization.
	 */
	public static MobileModelFactory gModelFactory;
	
	static {
		MobileModelFactory.gModelFactory = new MobileModelFactory();
	}
	
}
