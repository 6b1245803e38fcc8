/*
 * Zero-argument response handler for the mfsIdSearchQuery it was built with. It passes that query
 * back to the session model's processMfsIdResponse, so the model reads the answer from the same
 * query object that raised the signal.
 */
package com.torvatro.uimodels.model.stream.sideload;

@SuppressWarnings(value={"rawtypes"})
public class SideLoadingSessionModelImpl_createSideLoadingSession_82__Fun extends haxe.lang.Function
{
	public    SideLoadingSessionModelImpl_createSideLoadingSession_82__Fun(com.torvatro.core.querypatterns.IQueryQuestionAnswer mfsIdSearchQuery, com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl manager)
	{
		super(0, 0);
		this.mfsIdSearchQuery = mfsIdSearchQuery;
		this.manager = manager;
	}
	
	
	public  com.torvatro.core.querypatterns.IQueryQuestionAnswer mfsIdSearchQuery;
	
	public  com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl manager;
	
	@Override public  Object __hx_invoke0_o()
	{		
		this.manager.processMfsIdResponse(this.mfsIdSearchQuery);
		return null;
	}
	
	
}
