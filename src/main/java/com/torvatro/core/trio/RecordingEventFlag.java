// Trio enum RecordingEventFlag of the wire protocol; its wire names and numbers are in RecordingEventFlagUtils.
package com.torvatro.core.trio;

public enum RecordingEventFlag
{
	IS_BROADBAND, IS_NEW
}
