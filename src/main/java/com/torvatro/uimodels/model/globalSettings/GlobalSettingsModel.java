/*
 * Contract for the global settings model. It also acts as a streaming-quality change listener.
 * Streaming quality is read and set together with an isImReq flag. It includes sign-out,
 * probe-stop and destroy lifecycle calls.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;
import com.torvatro.uimodels.stream.IStreamingQualityChangeListener;
import com.torvatro.uimodels.stream.VideoModeEnum;

import haxe.lang.IHxObject;

public interface GlobalSettingsModel extends IStreamingQualityChangeListener, IHxObject
{
	void setDebugLevel(String tag, int level);
	String getFriendlyUsername();
	boolean isDvrPresentOnUsersAccount();
	boolean isHydraWTWSupported();
	DeviceManagementModel getDeviceManagementModel();
	boolean shouldShowStreamSetupSetting();
	boolean shouldShowDeviceLevelParentalControlSettings();
	void setStreamingQuality(VideoModeEnum streamQuality, boolean isImReq);
	VideoModeEnum getStreamingQuality(boolean isImReq);
	void onStopProbe();
	void onSignOut();
	void destroy();
	void setStreamingQualityChangeListener(IStreamingQualityChangeListener qualityListener);
}
