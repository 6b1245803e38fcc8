/*
 * Zero-argument callback that keeps a query and the model at construction, and on invocation
 * passes that query to onWhatsOnSearchSuccessSignalResponse, returning null.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.core.querypatterns.IQueryPattern;

import haxe.lang.Function;

public class GlobalMonitoringQueryModelImpl_startWhatsOnSearchQuery_196__Fun extends Function
{
	public GlobalMonitoringQueryModelImpl_startWhatsOnSearchQuery_196__Fun(IQueryPattern query, GlobalMonitoringQueryModelImpl impl)
	{
		super(0, 0);
		this.query = query;
		this.impl = impl;
	}
	

	public IQueryPattern query;
	
	public GlobalMonitoringQueryModelImpl impl;
	
	@Override public Object __hx_invoke0_o()
	{
		this.impl.onWhatsOnSearchSuccessSignalResponse(this.query);
		return null;
	}
	
	
}
