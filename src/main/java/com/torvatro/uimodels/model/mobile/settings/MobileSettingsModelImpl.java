package com.torvatro.uimodels.model.mobile.settings;

import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.CommonUrlsUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The settings screen's links and actions for the current device. The account page comes from
 * CommonUrlsUtil; the tree names no address for the box's own setup pages (guided setup, factory
 * reset, network, channel scan and list, diagnostics, system info), so those links are null and
 * the screen leaves them out.
 */
public class MobileSettingsModelImpl extends HxObject implements MobileSettingsModel
{
	public MobileSettingsModelImpl(EmptyObject empty)
	{
	}

	public MobileSettingsModelImpl()
	{
		MobileSettingsModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_settings_MobileSettingsModelImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_settings_MobileSettingsModelImpl(MobileSettingsModelImpl __hx_this)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new MobileSettingsModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new MobileSettingsModelImpl();
	}

	public DeviceInternal getCurrentDevice()
	{
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}

	@Override public String getRepeatGuidedSetupUrl()
	{
		return null;
	}

	@Override public String getFactoryResetUrl()
	{
		return null;
	}

	@Override public String getChangeNetworkSettingsUrl()
	{
		return null;
	}

	@Override public String getConnectToServiceUrl()
	{
		return null;
	}

	@Override public String getStartChannelScanUrl()
	{
		return null;
	}

	@Override public String getSetChannelListUrl()
	{
		return null;
	}

	@Override public String getNetworkStatusUrl()
	{
		return null;
	}

	@Override public String getManageMyAccountUrl()
	{
		return ( CommonUrlsUtil.gCommonUrlsUtil == null ) ? null : CommonUrlsUtil.getMMAAccountUrl();
	}

	@Override public String getBoxDiagnosticsUrl()
	{
		return null;
	}

	@Override public String getSystemInfoUrl()
	{
		return null;
	}

	@Override public boolean shouldPresentOTAChannelSettings()
	{
		DeviceInternal device = this.getCurrentDevice();
		return device != null && device.shouldPresentOTAChannelSettings();
	}

	/**
	 * Signs out and unregisters, which drops the account's data; the app starts over at sign-in.
	 */
	@Override public void resetApp()
	{
		ModelFactory.getSignInManager().signOut(true);
	}

	@Override public void destroy()
	{
	}
}
