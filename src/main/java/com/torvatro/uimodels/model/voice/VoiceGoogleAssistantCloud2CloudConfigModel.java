/*
 * Interface for a refreshable config model that maps screen ids to navigation screen names and
 * supplies a device model id.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.uimodels.model.IRefreshableModelListener;

import haxe.lang.IHxObject;

public interface VoiceGoogleAssistantCloud2CloudConfigModel extends IHxObject, IRefreshableModelListener
{
    String getNavigationScreenNameForScreenId(String screenId);

    String getVoiceCloud2CloudDeviceModelId();
}
