// Trio enum TuningResolutionResult of the wire protocol; its wire names and numbers are in TuningResolutionResultUtils.
package com.torvatro.core.trio;

public enum TuningResolutionResult
{
	CHANNEL_NOT_AVAILABLE, FATAL_ERROR, FORCED_CHANNEL_CHANGE, NETWORK_NOT_AVAILABLE, NO_RESPONSE, TUNING_INFO_NOT_AVAILABLE
}
