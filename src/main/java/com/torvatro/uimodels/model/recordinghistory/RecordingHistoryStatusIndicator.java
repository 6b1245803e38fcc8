/*
 * Names the two states a recording-history entry can carry, conflict or deleted, with no data
 * attached.
 */
package com.torvatro.uimodels.model.recordinghistory;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum RecordingHistoryStatusIndicator
{
	RECORDING_CONFLICT,
	RECORDING_DELETED
}
