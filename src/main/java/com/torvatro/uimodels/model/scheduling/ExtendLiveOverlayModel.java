/*
 * Extend-live recording overlay: exposes its recording command and extends the recording given an
 * event code and a command.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.shared.record.RecordingCommand;

import haxe.lang.IHxObject;

public interface ExtendLiveOverlayModel extends IHxObject
{
	void extendLiveRecording(int eventCode, RecordingCommand recCommand);
	RecordingCommand getRecordingCommand();
}
