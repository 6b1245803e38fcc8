/*
 * Contract for the side-loading options screen. It covers the chosen item, the quality selection
 * by index, the available and required space, and checks for recordings that are too short or
 * already downloaded. It also receives start, end and error events from the side-load schedule and
 * takes one options listener.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.IHxObject;

public interface SideLoadingOptionModel extends IHxObject
{
	 SideLoadingOptionItemModel getItem();
	 int getQualityIndex();
	 double getAvailableSpace();
	 double getRequiredSpace(SideLoadingOptionQualityLevel level);
	 SideLoadingOptionQualityLevel getQuality();
	 void setQuality(int index);
	 boolean isRecordingTooShort();
	 boolean isRecordingAlreadyDownloaded();
	 void setSideLoadingOptionModelListener(ISideLoadingOptionModelListener listener);
	 void onStartSideloadSchedule();
	 void onEndSideloadSchedule();
	 void onErrorSideloadSchedule(StreamErrorEnum error);
}
