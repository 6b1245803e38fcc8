/*
 * A zero-argument callback that restarts the owner's device-clear event register query. It
 * destroys the current query only if one exists, then starts a new one.
 */
package com.torvatro.uimodels.model.hospitality;

import haxe.lang.Function;

public class HospitalityModelImpl_restartDeviceClearEventRegisterQuery_270__Fun extends Function
{
	public HospitalityModelImpl_restartDeviceClearEventRegisterQuery_270__Fun(HospitalityModelImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		if (( this.owner.mDeviceClearEventRegisterQuery != null ))
		{
			this.owner.destroyDeviceClearEventRegisterQuery();
		}
		
		this.owner.startDeviceClearEventRegisterQuery();
		return null;
	}
	
	
	public HospitalityModelImpl owner;
	
}
