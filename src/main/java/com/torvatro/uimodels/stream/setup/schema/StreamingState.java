package com.torvatro.uimodels.stream.setup.schema;

/**
 * Streaming state that a transcoder reports.
 */
public enum StreamingState
{
	UNKNOWN, INITIALIZING, READY, DISABLED, IN_GUIDED_SETUP, PRECONDITION_FAILED, SOFTWARE_UPDATE_REQUIRED, REBOOT_REQUIRED, THERMAL_SHUTDOWN

}
