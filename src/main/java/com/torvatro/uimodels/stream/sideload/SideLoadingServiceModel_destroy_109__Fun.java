/*
 * Tears down a model's queue when invoked: it clears every task, destroys the queue and drops the
 * reference. It must run at most once per model, since it leaves mQueue null.
 */
package com.torvatro.uimodels.stream.sideload;

import haxe.lang.Function;

public class SideLoadingServiceModel_destroy_109__Fun extends Function
{
	public SideLoadingServiceModel_destroy_109__Fun( SideLoadingServiceModel model )
	{
		super(0, 0);
		this.model = model;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		model.mQueue.clearAll();
		model.mQueue.destroy();
		model.mQueue = null;
		return null;
	}
	
	public SideLoadingServiceModel model;
}
