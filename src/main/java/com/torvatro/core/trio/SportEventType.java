// Trio enum SportEventType of the wire protocol; its wire names and numbers are in SportEventTypeUtils.
package com.torvatro.core.trio;

public enum SportEventType
{
	GAME, MATCH, RACE, EVENT
}
