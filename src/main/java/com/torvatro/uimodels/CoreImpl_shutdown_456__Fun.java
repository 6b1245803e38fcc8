/*
 * Shutdown callback for a CoreImpl: runs onSuspendTimer(null) directly, the same handler the
 * suspend countdown timer targets, then stops the hospitality model when EnableHospitalityMode is
 * true and exits the application model if one exists.
 */
package com.torvatro.uimodels;

import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.Function;

public class CoreImpl_shutdown_456__Fun extends Function
{
	public CoreImpl_shutdown_456__Fun(com.torvatro.uimodels.CoreImpl impl) 
	{
		super(0, 0);
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o() 
	{
		impl.onSuspendTimer(null);
		if (ModelFactory.getSharedPreferences().getBool("EnableHospitalityMode", false)) 
		{
			impl.mHospitalityModel.stop();
		}
		if (impl.mApplicationModel != null) 
		{
			impl.mApplicationModel.appExit();
		}
		return null;
	}
	
	
	public com.torvatro.uimodels.CoreImpl impl;
	
}
