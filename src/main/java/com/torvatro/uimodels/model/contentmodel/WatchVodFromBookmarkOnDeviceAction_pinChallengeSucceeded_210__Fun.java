/*
 * Task posted to the core thread by pinChallengeSucceeded; invoking it re-runs the owner's watch
 * action with full restriction checks and returns null.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class WatchVodFromBookmarkOnDeviceAction_pinChallengeSucceeded_210__Fun extends Function
{
	public WatchVodFromBookmarkOnDeviceAction owner;
	
	public WatchVodFromBookmarkOnDeviceAction_pinChallengeSucceeded_210__Fun( WatchVodFromBookmarkOnDeviceAction action )
	{
		super(0, 0);
		this.owner = action;
	}
	
	
	@Override public Object __hx_invoke0_o( ) {
		this.owner.executeWatchOnDeviceAction(true);
		return null;
	}
	
	
}
