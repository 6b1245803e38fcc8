// Trio enum VideoQuality of the wire protocol; its wire names and numbers are in VideoQualityUtils.
package com.torvatro.core.trio;

public enum VideoQuality
{
	
}
