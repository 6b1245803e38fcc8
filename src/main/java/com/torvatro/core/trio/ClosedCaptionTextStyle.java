// Trio enum ClosedCaptionTextStyle of the wire protocol; its wire names and numbers are in ClosedCaptionTextStyleUtils.
package com.torvatro.core.trio;

public enum ClosedCaptionTextStyle
{
	DEFAULT
}
