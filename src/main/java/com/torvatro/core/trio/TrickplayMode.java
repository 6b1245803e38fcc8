// Trio enum TrickplayMode of the wire protocol; its wire names and numbers are in TrickplayModeUtils.
package com.torvatro.core.trio;

public enum TrickplayMode
{
	PAUSE, FAST_FORWARD, REWIND
}
