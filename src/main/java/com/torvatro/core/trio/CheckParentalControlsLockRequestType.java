// Trio enum CheckParentalControlsLockRequestType of the wire protocol; its wire names and numbers are in CheckParentalControlsLockRequestTypeUtils.
package com.torvatro.core.trio;

public enum CheckParentalControlsLockRequestType
{
	CHANNEL_VIOLATION, CLOUD_RECORDING_VIOLATION, LOCAL_RECORDING_VIOLATION, REMOTE_RECORDING_VIOLATION, SHOWING_VIOLATION, TIMESLOT_VIOLATION, SUBSCRIPTION_VIOLATION
}
