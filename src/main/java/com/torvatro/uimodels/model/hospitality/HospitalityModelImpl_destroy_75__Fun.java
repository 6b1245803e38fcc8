/*
 * A zero-argument callback that, when invoked, makes its owning hospitality model destroy its
 * device-clear event register query and returns null.
 */
package com.torvatro.uimodels.model.hospitality;

import haxe.lang.Function;

public class HospitalityModelImpl_destroy_75__Fun extends Function
{
	public HospitalityModelImpl_destroy_75__Fun(HospitalityModelImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		owner.destroyDeviceClearEventRegisterQuery();
		return null;
	}
	
	
	public HospitalityModelImpl owner;
	
}
