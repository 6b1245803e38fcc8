// Trio enum DigitalCaptionSource of the wire protocol; its wire names and numbers are in DigitalCaptionSourceUtils.
package com.torvatro.core.trio;

public enum DigitalCaptionSource
{
	NONE
}
