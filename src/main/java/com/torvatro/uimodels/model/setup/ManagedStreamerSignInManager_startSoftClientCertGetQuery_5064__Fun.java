/*
 * Zero-argument callback that passes the captured device to onSoftClientCertGetResponse on the
 * sign-in manager.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_startSoftClientCertGetQuery_5064__Fun extends Function 
{
	public ManagedStreamerSignInManager_startSoftClientCertGetQuery_5064__Fun(DeviceInternal device, ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.device = device;
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke0_o() 
	{
		signInManager.onSoftClientCertGetResponse(device);
		return null;
	}
	
	public DeviceInternal device;
	
	public ManagedStreamerSignInManager signInManager;
	
}
