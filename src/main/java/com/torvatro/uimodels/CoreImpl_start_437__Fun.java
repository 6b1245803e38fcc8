/*
 * Start callback for a CoreImpl: it adds the global CA device id to the logging identifiers,
 * starts the hospitality model when EnableHospitalityMode is true, enables backhaul, and finally
 * detaches the listener it was given.
 */
package com.torvatro.uimodels;

import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ModelListenerDelegate;

import haxe.lang.Function;

public class CoreImpl_start_437__Fun extends Function
{
	public CoreImpl_start_437__Fun(ModelListenerDelegate listener, com.torvatro.uimodels.CoreImpl impl) 
	{
		super(0, 0);
		this.listener = listener;
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o() 
	{
		impl.addGlobalCaDeviceIdToLoggingIdentifiers();
		if (ModelFactory.getSharedPreferences().getBool("EnableHospitalityMode", false)) 
		{
			impl.mHospitalityModel.start();
		}
		
		impl.setBackhaulEnabled();
		
		// Removing the listener last means it gets no further shared preference changes once this
		// start work has run.
		ModelFactory.getSharedPreferences().removeListener(this.listener);
		
		return null;
	}
	
	
	public ModelListenerDelegate listener;
	public com.torvatro.uimodels.CoreImpl impl;
	
}
