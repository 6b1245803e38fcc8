// Trio enum TrickplayRestrictionType of the wire protocol; its wire names and numbers are in TrickplayRestrictionTypeUtils.
package com.torvatro.core.trio;

public enum TrickplayRestrictionType
{
	PAUSE, FAST_FORWARD, REWIND
}
