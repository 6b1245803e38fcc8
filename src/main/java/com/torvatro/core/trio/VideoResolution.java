// Trio enum VideoResolution of the wire protocol; its wire names and numbers are in VideoResolutionUtils.
package com.torvatro.core.trio;

public enum VideoResolution
{
	HD, SD, UHD
}
