// Trio enum NpvrRecordingCapabilities of the wire protocol; its wire names and numbers are in NpvrRecordingCapabilitiesUtils.
package com.torvatro.core.trio;

public enum NpvrRecordingCapabilities
{
	ALLOW_RECORDING, RECORD_IN_THE_PAST
}
