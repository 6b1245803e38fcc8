/*
 * A function object with no arguments that holds a CloudMyShowsModelImpl; when invoked, it
 * registers that model as a listener of the cloud DVR disk meter model.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public  class CloudMyShowsModelImpl_start_44__Fun extends Function
{
	public CloudMyShowsModelImpl_start_44__Fun(CloudMyShowsModelImpl impl)
	{
		super(0, 0);
		this.impl = impl;
		
	}
	
	
	@Override
	public  Object __hx_invoke0_o()
	{
		// Registration happens only when the function is invoked.
		ModelFactory.getCloudDvrDiskMeterModel().addListener(this.impl);
		return null;
		
	}
	
	
	public CloudMyShowsModelImpl impl;

}
