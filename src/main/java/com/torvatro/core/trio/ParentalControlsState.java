// Trio enum ParentalControlsState of the wire protocol; its wire names and numbers are in ParentalControlsStateUtils.
package com.torvatro.core.trio;

public enum ParentalControlsState
{
	NOT_SET, OFF, ON, TEMPORARILY_OFF
}
