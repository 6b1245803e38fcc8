// Trio enum StreamingRestrictionType of the wire protocol; its wire names and numbers are in StreamingRestrictionTypeUtils.
package com.torvatro.core.trio;

public enum StreamingRestrictionType
{
	ALLOWED, BLOCKED, CHECK_WITH_MSO
}
