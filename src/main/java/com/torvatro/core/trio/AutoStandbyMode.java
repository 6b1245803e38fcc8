// Trio enum AutoStandbyMode of the wire protocol; its wire names and numbers are in AutoStandbyModeUtils.
package com.torvatro.core.trio;

public enum AutoStandbyMode
{
	LOW
}
