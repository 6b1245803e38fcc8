/*
 * Task posted to the core thread by updateCellularToEnableState. Invoking it allows streaming on
 * cellular networks, then calls the owner's executeAction, which re-runs the full restriction
 * check before playing.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.stream.CommonStreamingUtils;

import haxe.lang.Function;

public class WatchVodFromBookmarkOnDeviceAction_updateCellularToEnableState_179__Fun extends Function
{
	public WatchVodFromBookmarkOnDeviceAction owner;
	
	public WatchVodFromBookmarkOnDeviceAction_updateCellularToEnableState_179__Fun( WatchVodFromBookmarkOnDeviceAction action )
	{
		super(0, 0);
		this.owner = action;
	}
	
	
	@Override public Object __hx_invoke0_o( ) {
		CommonStreamingUtils.allowStreamingOnCellularNetwork();
		this.owner.executeAction();
		return null;
	}
	
	
}
