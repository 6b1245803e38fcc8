// Trio enum ConflictResolutionAction of the wire protocol; its wire names and numbers are in ConflictResolutionActionUtils.
package com.torvatro.core.trio;

public enum ConflictResolutionAction
{
	
}
