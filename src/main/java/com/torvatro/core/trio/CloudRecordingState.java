// Trio enum CloudRecordingState of the wire protocol; its wire names and numbers are in CloudRecordingStateUtils.
package com.torvatro.core.trio;

public enum CloudRecordingState
{
	CAPTURED, DELETED_RECOVERABLE, IN_PROGRESS, DELETED_PERMANENTLY
}
