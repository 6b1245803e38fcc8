/*
 * A no-argument callback that recomputes the cloud streaming disabled reason, enables the action
 * only when that reason is NONE, and then runs the internal watch-on-device step.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shim.stream.StreamErrorEnum;

public class WatchFromCloudOnDeviceActionImpl_executeWatchOnDeviceAction_75__Fun extends haxe.lang.Function
{
	public WatchFromCloudOnDeviceActionImpl_executeWatchOnDeviceAction_75__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromCloudOnDeviceActionImpl action)
	{
		super(0, 0);
		this.action = action;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		// Check the streaming restrictions again and update the enabled state of this action.
		
		action.mDisabledReason=action.getCloudStreamingDisabledReason();
		// Any reason other than NONE leaves the action disabled before the internal step.
		action.setEnabled(action.mDisabledReason == StreamErrorEnum.NONE);
		
		// This runs whatever enabled state resulted above.
		action.executeWatchOnDeviceActionInternal();
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromCloudOnDeviceActionImpl action;
	
}
