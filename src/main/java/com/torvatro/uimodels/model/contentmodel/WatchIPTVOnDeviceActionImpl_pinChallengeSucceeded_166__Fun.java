/*
 * Runs after a PIN challenge succeeds for an IPTV on-device watch action. It re-runs the owner's
 * executeWatchOnDeviceAction with true, where the cellular path passes false.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchIPTVOnDeviceActionImpl_pinChallengeSucceeded_166__Fun extends haxe.lang.Function
{
	public WatchIPTVOnDeviceActionImpl_pinChallengeSucceeded_166__Fun(com.torvatro.uimodels.model.contentmodel.WatchIPTVOnDeviceActionImpl owner) 
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		this.owner.executeWatchOnDeviceAction(true);
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchIPTVOnDeviceActionImpl owner;
	
}
