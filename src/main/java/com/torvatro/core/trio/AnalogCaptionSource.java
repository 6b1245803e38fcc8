// Trio enum AnalogCaptionSource of the wire protocol; its wire names and numbers are in AnalogCaptionSourceUtils.
package com.torvatro.core.trio;

public enum AnalogCaptionSource
{
	NONE
}
