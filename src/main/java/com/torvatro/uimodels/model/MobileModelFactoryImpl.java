/*
 * Supplies the phone screens with their models through the MobileModelFactoryInternal calls. Every
 * create method returns a new object per call and hands its arguments unchanged to the matching
 * constructor. getSettingsModel instead keeps one settings model for the life of this factory. The
 * side-loading manager and the device disk meter are not held here; each call fetches them from
 * ModelFactory's static getters. The wake-on-LAN model is looked up afresh from whichever device
 * is current at the call.
 */
package com.torvatro.uimodels.model;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The phone's model factory that MobileBootstrapFactories installs in MobileModelFactory: each create call builds a new model through its Impl class; shared models are kept here or come from ModelFactory and the current device.
 */
public class MobileModelFactoryImpl extends HxObject implements MobileModelFactoryInternal
{
	/**
	 * Builds an instance without running the initializer below. Since that initializer is empty,
	 * both constructors start with mSettingsModel null.
	 */
	public MobileModelFactoryImpl(EmptyObject empty)
	{
	}
	
	
	public MobileModelFactoryImpl()
	{
		MobileModelFactoryImpl.__hx_ctor_com_torvatro_uimodels_model_MobileModelFactoryImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_MobileModelFactoryImpl(MobileModelFactoryImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new MobileModelFactoryImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new MobileModelFactoryImpl();
	}
	
	
	@Override public com.torvatro.uimodels.model.info.InfoModel createInfoModel(com.torvatro.uimodels.model.info.IInfoModelListener listener)
	{
		return new com.torvatro.uimodels.model.info.InfoModelImpl(listener);
	}
	
	@Override public com.torvatro.uimodels.model.navigation.NavigationViewModel createNavigationViewModel()
	{
		return new com.torvatro.uimodels.model.navigation.NavigationViewModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.mobile.guide.MobileGuideListModel createMobileGuideModel(com.torvatro.uimodels.model.guide.GuideChannelFilterType filterType)
	{
		return new com.torvatro.uimodels.model.mobile.guide.MobileGuideListModelImpl(filterType);
	}
	
	@Override public com.torvatro.uimodels.model.mobile.guide.ChannelFilterModel createChannelFilterModel()
	{
		return new com.torvatro.uimodels.model.mobile.guide.ChannelFilterModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.manage.ManageModel createManageModel()
	{
		return new com.torvatro.uimodels.model.manage.ManageModelImpl();
	}
	
	/**
	 * Created on the first call and then reused, so every caller of this factory gets the same
	 * settings object.
	 */
	@Override public com.torvatro.uimodels.model.mobile.settings.MobileSettingsModel getSettingsModel()
	{
		if (this.mSettingsModel == null)
		{
			this.mSettingsModel = new com.torvatro.uimodels.model.mobile.settings.MobileSettingsModelImpl();
		}
		
		return this.mSettingsModel;
	}
	
	/**
	 * Nothing is cached here: each call returns whatever ModelFactory.getSideLoadingManager
	 * returns at that moment.
	 */
	@Override public com.torvatro.uimodels.model.stream.sideload.SideLoadingManager getSideLoadingManager()
	{
		return ModelFactory.getSideLoadingManager();
	}
	
	/**
	 * Read on every call rather than kept, so after the current device changes the next call
	 * returns the new device's model. With no current device the result is null.
	 */
	@Override public com.torvatro.uimodels.model.IModel getWakeOnLanModel()
	{
		DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		return (device == null) ? null : device.getDeviceGlobalData().getWakeOnLanModel();
	}
	
	@Override public com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedFilterModel createHydraWTWFeedSettingsModel(String first, String second)
	{
		return new com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsModelImpl(first, second);
	}
	
	@Override public com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModel createHydraWhatToWatchModel(com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWListener listener, com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWItemSelectedListener selectedListener)
	{
		return new com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModelImpl(listener, selectedListener);
	}
	
	@Override public com.torvatro.uimodels.model.diskmeter.DiskMeterModel getMobileDeviceDiskMeterModel()
	{
		return ModelFactory.getMobileDeviceDiskMeterModel();
	}
	
	/**
	 * The result is whatever MobileRuntimeValuesImpl.getInstance returns for these three
	 * arguments, passed through unchanged; this factory keeps no copy.
	 */
	@Override public com.torvatro.shared.util.IRuntimeValues getMobileRuntimeValues(com.torvatro.uimodels.model.mobile.runtimevalues.PartnerBuild partnerBuild, com.torvatro.uimodels.model.mobile.runtimevalues.MobilePlatform platform, com.torvatro.shared.util.IRuntimeValues runtimeValues)
	{
		return com.torvatro.uimodels.model.mobile.runtimevalues.MobileRuntimeValuesImpl.getInstance(partnerBuild, platform, runtimeValues);
	}
	
	/**
	 * Null until getSettingsModel first runs. Because the field is public, code that assigns it
	 * directly replaces the model that later calls return.
	 */
	public com.torvatro.uimodels.model.mobile.settings.MobileSettingsModel mSettingsModel;
	
	
}
