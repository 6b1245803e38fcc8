/*
 * Zero-argument callback that reports a soft client certificate failure by passing the captured
 * device's body id to onSoftClientCertGetError. The id is read at invocation time, and a null
 * device would throw NullPointerException there.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Function;

public class DefaultSignInManager_startSoftClientCertGetQuery_4349__Fun extends Function {
	public DefaultSignInManager_startSoftClientCertGetQuery_4349__Fun(DeviceInternal device, DefaultSignInManager signInManager) {
		super(0, 0);
		this.device = device;
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.signInManager.onSoftClientCertGetError(this.device.getBodyId());
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
	public DeviceInternal device;
	
}
