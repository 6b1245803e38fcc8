/*
 * Read-only prompt data: channel number and call sign, start and end times, and prompt actions
 * read by index up to getActionCount.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptAction;

import haxe.lang.IHxObject;

public interface RepeatManualRecordingPromptModel extends IHxObject
{
	public String getChannelNumber();
	public String getChannelCallSign();
	public double getStartTime();
	public double getEndTime();

	public int getActionCount();
	public RepeatManualRecordingPromptAction getAction( int index );
}
