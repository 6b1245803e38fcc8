/*
 * A no-argument callback that calls executeWatchOnDeviceAction with true on the captured
 * cloud-on-device action and returns null.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromCloudOnDeviceActionImpl_pinChallengeSucceeded_211__Fun extends haxe.lang.Function
{
	public WatchFromCloudOnDeviceActionImpl_pinChallengeSucceeded_211__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromCloudOnDeviceActionImpl action)
	{
		super(0, 0);
		this.action = action;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		// The cellular-enable callback in this package passes false here instead.
		action.executeWatchOnDeviceAction(true);
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromCloudOnDeviceActionImpl action;
	
}
