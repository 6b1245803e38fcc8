// Trio enum RecordingBodyState of the wire protocol; its wire names and numbers are in RecordingBodyStateUtils.
package com.torvatro.core.trio;

public enum RecordingBodyState
{
	CANCELLED, COMPLETE, CONTENT_DELETED, DELETED, IN_PROGRESS, SCHEDULED
}
