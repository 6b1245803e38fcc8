// Trio enum CaptionColor of the wire protocol; its wire names and numbers are in CaptionColorUtils.
package com.torvatro.core.trio;

public enum CaptionColor
{
	BLACK, WHITE
}
