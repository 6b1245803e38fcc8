// Trio enum DeletionReason of the wire protocol; its wire names and numbers are in DeletionReasonUtils.
package com.torvatro.core.trio;

public enum DeletionReason
{
	COPY_PROTECTED, COPY_PROTECTED_WATCH_TIMER, EXPIRED, EXPLICITLY_DELETED, MAX_RECORDINGS_EXCEEDED, MAX_RECORDINGS_NOW_SHOWING, RECORDER_EMERGENCY
}
