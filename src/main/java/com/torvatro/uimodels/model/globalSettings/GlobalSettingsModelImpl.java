package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.UserAccountInfo;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModelImpl;
import com.torvatro.uimodels.model.navigation.NavigationUtils;
import com.torvatro.uimodels.stream.IStreamingQualityChangeListener;
import com.torvatro.uimodels.stream.VideoModeEnum;
import com.torvatro.uimodels.stream.VideoModeEnumUtil;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Settings that are the same whichever box is chosen: the signed-in account's name, whether it
 * has a DVR, which settings screens apply, and the streaming quality kept in the shared
 * preferences (one value for in-home streaming, one for away).
 */
public class GlobalSettingsModelImpl extends HxObject implements GlobalSettingsModel
{
	public GlobalSettingsModelImpl(EmptyObject empty)
	{
	}
	
	
	public GlobalSettingsModelImpl()
	{
		com.torvatro.uimodels.model.globalSettings.GlobalSettingsModelImpl.__hx_ctor_com_torvatro_uimodels_model_globalSettings_GlobalSettingsModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_globalSettings_GlobalSettingsModelImpl(com.torvatro.uimodels.model.globalSettings.GlobalSettingsModelImpl __hx_this)
	{
		__hx_this.mDeviceManagementModel = null;
		__hx_this.mQualityListener = null;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.globalSettings.GlobalSettingsModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.globalSettings.GlobalSettingsModelImpl();
	}
	
	
	public static String TAG = "GlobalSettingsModelImpl";
	
	public DeviceManagementModel mDeviceManagementModel;
	
	public IStreamingQualityChangeListener mQualityListener;
	
	/**
	 * No logger in the tree takes a level per tag, so the request is only logged.
	 */
	@Override
	public void setDebugLevel(String tag, int level)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.INFO, TAG, ( ( ( "debug level " + level ) + " requested for " ) + tag )}));
	}
	
	
	/**
	 * The account's friendly name, or null before sign-in.
	 */
	@Override
	public String getFriendlyUsername()
	{
		UserAccountInfo account = UserAccountInfoImpl.getInstance();
		return ( (account == null) ? (null) : (account.getUserFriendlyNameForLogging()) );
	}
	
	
	@Override
	public boolean isDvrPresentOnUsersAccount()
	{
		UserAccountInfo account = UserAccountInfoImpl.getInstance();
		return ( (account != null) && account.isDvrPresentOnAccount() );
	}
	
	
	@Override
	public boolean isHydraWTWSupported()
	{
		return NavigationUtils.isHydraWhatToWatchSupported();
	}
	
	
	@Override
	public DeviceManagementModel getDeviceManagementModel()
	{
		if ( this.mDeviceManagementModel == null )
		{
			this.mDeviceManagementModel = new DeviceManagementModelImpl();
		}
		
		return this.mDeviceManagementModel;
	}
	
	
	/**
	 * Streaming setup (and its system information) belongs to in-home transcoder streaming.
	 */
	@Override
	public boolean shouldShowStreamSetupSetting()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_STREAMING_ENABLED, null, null);
	}
	
	
	@Override
	public boolean shouldShowDeviceLevelParentalControlSettings()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.DEVICE_BASED_PARENTAL_CONTROL_ENABLED, null, null);
	}
	
	
	/**
	 * isImReq picks the in-home value (true) or the away one; the listener hears of the change.
	 */
	@Override
	public void setStreamingQuality(VideoModeEnum streamQuality, boolean isImReq)
	{
		this.onStreamingQualityChanged(streamQuality, isImReq);
	}
	
	
	@Override
	public VideoModeEnum getStreamingQuality(boolean isImReq)
	{
		return VideoModeEnumUtil.readFromSharedPref(isImReq);
	}
	
	
	/**
	 * The quality chosen in the settings' quality dialogs (in home or away): it is stored, then the
	 * listener hears of it.
	 */
	@Override
	public void onStreamingQualityChanged(VideoModeEnum videoQuality, boolean isInHome)
	{
		VideoModeEnumUtil.saveToSharedPref(videoQuality, isInHome);
		if ( this.mQualityListener != null )
		{
			this.mQualityListener.onStreamingQualityChanged(videoQuality, isInHome);
		}
		
	}
	
	
	@Override
	public void setStreamingQualityChangeListener(IStreamingQualityChangeListener qualityListener)
	{
		this.mQualityListener = qualityListener;
	}
	
	
	/**
	 * Nothing here probes; the call ends no work.
	 */
	@Override
	public void onStopProbe()
	{
	}
	
	
	/**
	 * The device management data belongs to the account that signed out.
	 */
	@Override
	public void onSignOut()
	{
		this.mDeviceManagementModel = null;
	}
	
	
	@Override
	public void destroy()
	{
		this.mQualityListener = null;
		this.mDeviceManagementModel = null;
	}
	
	
}
