/*
 * Three constants for a parental-controls state: OFF, ON or TEMP_OFF.
 */
package com.torvatro.uimodels.model.parentalcontrol;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ParentalControlState
{
	OFF,
	ON,
	TEMP_OFF
}
