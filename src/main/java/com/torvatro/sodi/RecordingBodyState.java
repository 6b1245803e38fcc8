/*
 * Three recording states: complete, in progress and scheduled.
 */
package com.torvatro.sodi;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum RecordingBodyState
{
	RECORDINGBODYSTATE_complete, RECORDINGBODYSTATE_inProgress, RECORDINGBODYSTATE_scheduled
}

