package com.torvatro.uimodels;

/**
 * Trusted time source: the secure time is read as a double, and a sync, normal or forced, reports
 * its outcome to a listener.
 */
public interface TrustedTimeManager extends haxe.lang.IHxObject
{
	public void forceSyncSecureTime( com.torvatro.uimodels.TrustedTimeSyncStatusListener syncStatusListener );
	
	public double getSecureTrustedTime( );
	
	public void syncSecureTime( com.torvatro.uimodels.TrustedTimeSyncStatusListener syncStatusListener );
	
}
