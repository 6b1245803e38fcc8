// Trio enum VoiceAction of the wire protocol; its wire names and numbers are in VoiceActionUtils.
package com.torvatro.core.trio;

public enum VoiceAction
{
	PLAY, SEARCH, TUNE, RECORD, CONFIGURE, NAVIGATE, SEEK
}
