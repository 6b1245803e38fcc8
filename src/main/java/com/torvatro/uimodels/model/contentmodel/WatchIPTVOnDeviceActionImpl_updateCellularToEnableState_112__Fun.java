/*
 * Lets an IPTV on-device watch action go ahead over cellular. It turns on cellular streaming,
 * recomputes the disabled reason, enables the action only when that reason is NONE, and then runs
 * the action with false.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchIPTVOnDeviceActionImpl_updateCellularToEnableState_112__Fun extends haxe.lang.Function
{
	public WatchIPTVOnDeviceActionImpl_updateCellularToEnableState_112__Fun(com.torvatro.uimodels.model.contentmodel.WatchIPTVOnDeviceActionImpl owner) 
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		com.torvatro.uimodels.stream.CommonStreamingUtils.allowStreamingOnCellularNetwork();
		// The reason is recomputed after cellular streaming is allowed, so the enabled state
		// reflects the new setting.
		this.owner.mDisabledReason = this.owner.getDisableReason();
		this.owner.setEnabled(( this.owner.mDisabledReason == com.torvatro.shim.stream.StreamErrorEnum.NONE ));
		this.owner.executeWatchOnDeviceAction(false);
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchIPTVOnDeviceActionImpl owner;
	
}
