/*
 * Settings contract that adds four boolean capability and policy checks to the base model
 * interface.
 */
package com.torvatro.uimodels.model.settings;

public interface SettingsModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.IModel
{
	boolean restrictToOnlyEntitledChannels();
	boolean isStartOverCatchUpEnabled();
	boolean allowOtherSourcesWithStartoverCatchup();
	boolean checkExtendLiveRecordingCapability();
	
}
