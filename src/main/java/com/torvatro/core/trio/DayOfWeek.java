// Trio enum DayOfWeek of the wire protocol; its wire names and numbers are in DayOfWeekUtils.
package com.torvatro.core.trio;

public enum DayOfWeek
{
	SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
