// Trio enum CdvrClosedCaptionTextStyle of the wire protocol; its wire names and numbers are in CdvrClosedCaptionTextStyleUtils.
package com.torvatro.core.trio;

public enum CdvrClosedCaptionTextStyle
{
	DEFAULT
}
