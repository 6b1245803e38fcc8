// Trio enum ClosedCaptionOpacity of the wire protocol; its wire names and numbers are in ClosedCaptionOpacityUtils.
package com.torvatro.core.trio;

public enum ClosedCaptionOpacity
{
	DEFAULT
}
