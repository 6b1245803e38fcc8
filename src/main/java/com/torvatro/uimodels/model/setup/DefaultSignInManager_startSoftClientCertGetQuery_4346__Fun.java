/*
 * Zero-argument callback that passes the captured device to onSoftClientCertGetResponse on the
 * captured manager. The device is fixed when the callback is built, so the handler gets that same
 * device whenever the callback runs.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Function;

public class DefaultSignInManager_startSoftClientCertGetQuery_4346__Fun extends Function {
	public DefaultSignInManager_startSoftClientCertGetQuery_4346__Fun(DeviceInternal device, DefaultSignInManager signInManager) {
		super(0, 0);
		this.device = device;
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.signInManager.onSoftClientCertGetResponse(this.device);
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
	public DeviceInternal device;
	
}
