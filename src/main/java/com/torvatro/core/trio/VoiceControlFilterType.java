// Trio enum VoiceControlFilterType of the wire protocol; its wire names and numbers are in VoiceControlFilterTypeUtils.
package com.torvatro.core.trio;

public enum VoiceControlFilterType
{
	LATEST, LIVE, RECORDING, STREAMING
}
