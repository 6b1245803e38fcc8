// Trio enum CaptionFont of the wire protocol; its wire names and numbers are in CaptionFontUtils.
package com.torvatro.core.trio;

public enum CaptionFont
{
	DEFAULT
}
