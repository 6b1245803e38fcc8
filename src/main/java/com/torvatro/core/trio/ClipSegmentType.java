// Trio enum ClipSegmentType of the wire protocol; its wire names and numbers are in ClipSegmentTypeUtils.
package com.torvatro.core.trio;

public enum ClipSegmentType
{
	AD_SKIP
}
