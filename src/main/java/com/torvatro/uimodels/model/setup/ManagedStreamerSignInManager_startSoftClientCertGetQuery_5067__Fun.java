/*
 * Zero-argument callback that reports a failed soft client certificate query, passing only the
 * device's body ID to the sign-in manager.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_startSoftClientCertGetQuery_5067__Fun extends Function 
{
	public ManagedStreamerSignInManager_startSoftClientCertGetQuery_5067__Fun(DeviceInternal device, ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.device = device;
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke0_o() 
	{
		signInManager.onSoftClientCertGetError(device.getBodyId());
		return null;
	}
	
	public DeviceInternal device;
	
	public ManagedStreamerSignInManager signInManager;
	
}
