// Trio enum UiDestinationType of the wire protocol; its wire names and numbers are in UiDestinationTypeUtils.
package com.torvatro.core.trio;

public enum UiDestinationType
{
	CLASSICUI, FLASH, HME, WEB
}
