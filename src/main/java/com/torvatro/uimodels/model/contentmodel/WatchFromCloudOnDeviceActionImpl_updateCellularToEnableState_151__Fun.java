package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shim.stream.StreamErrorEnum;

public class WatchFromCloudOnDeviceActionImpl_updateCellularToEnableState_151__Fun extends haxe.lang.Function
{
	public WatchFromCloudOnDeviceActionImpl_updateCellularToEnableState_151__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromCloudOnDeviceActionImpl action)
	{
		super(0, 0);
		this.action = action;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		// Update this setting, so that streaming over cellular will be allowed.
		com.torvatro.uimodels.stream.CommonStreamingUtils.allowStreamingOnCellularNetwork();
		
		// Re-evaluate the enabled state from the streaming restrictions
		action.mDisabledReason=action.getCloudStreamingDisabledReason();
		// Cellular streaming is allowed before the disabled reason is recomputed, so the new
		// reason reflects the changed setting. Swapping these steps would keep the old
		// restriction.
		action.setEnabled(action.mDisabledReason == StreamErrorEnum.NONE);
		
		// Passes false, unlike the PIN success path, which passes true.
		action.executeWatchOnDeviceAction(false);
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromCloudOnDeviceActionImpl action;
	
}
