package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

/**
	A model based on recording that provides some recording status for the recording.
*/
public interface RecordingStatusModel extends IHxObject
{
	/**
		Recording's start position.
	 **/
	public double getRecordingStartPosition();
	/**
		Recording's end position.
	 **/
	public double getRecordingEndPosition();
}
