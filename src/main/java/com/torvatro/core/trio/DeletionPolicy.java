// Trio enum DeletionPolicy of the wire protocol; its wire names and numbers are in DeletionPolicyUtils.
package com.torvatro.core.trio;

public enum DeletionPolicy
{
	NEVER_DELETE, SPECIFIC_DATE, WHEN_SPACE_NEEDED
}
