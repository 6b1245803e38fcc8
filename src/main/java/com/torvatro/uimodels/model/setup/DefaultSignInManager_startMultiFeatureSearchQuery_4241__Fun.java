/*
 * No-argument callback that calls onMultiFeatureSearchError on its manager with the body id
 * captured at construction, so each instance serves exactly one body id.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_startMultiFeatureSearchQuery_4241__Fun extends Function
{
	public DefaultSignInManager_startMultiFeatureSearchQuery_4241__Fun(String bodyid, DefaultSignInManager signInManager)
	{
		super((int)(0), (int)(0));
		this.bodyId = bodyid;
		this.signInManager = signInManager;
		
	}
	
	public DefaultSignInManager signInManager;
	public String bodyId;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		signInManager.onMultiFeatureSearchError(bodyId);
		return null;
	}
	
	
}
