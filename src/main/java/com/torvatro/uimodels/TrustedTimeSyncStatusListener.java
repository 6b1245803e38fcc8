/*
 * Notified of a trusted time sync's outcome: either failure or success.
 */
package com.torvatro.uimodels;

public interface TrustedTimeSyncStatusListener extends haxe.lang.IHxObject
{
	public void onTimeSyncFailed( );
	
	public void onTimeSyncSuccessful( );
	
}
