// Trio enum CaptionTextSize of the wire protocol; its wire names and numbers are in CaptionTextSizeUtils.
package com.torvatro.core.trio;

public enum CaptionTextSize
{
	STANDARD
}
