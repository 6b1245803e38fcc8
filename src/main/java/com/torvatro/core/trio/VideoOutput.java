// Trio enum VideoOutput of the wire protocol; its wire names and numbers are in VideoOutputUtils.
package com.torvatro.core.trio;

public enum VideoOutput
{
	SVIDEO, COMPOSITE, R_F, SCART, COMPONENT, HDMI
}
