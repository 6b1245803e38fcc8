/*
 * Zero-argument callback that passes the captured body ID to onMultiFeatureSearchResponse on the
 * sign-in manager.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_startMultiFeatureSearchQuery_4965__Fun extends Function
{
	public ManagedStreamerSignInManager_startMultiFeatureSearchQuery_4965__Fun(String bodyId, ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.bodyId = bodyId;
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke0_o() 
	{
		{
			signInManager.onMultiFeatureSearchResponse(bodyId);
		}
		
		return null;
	}
	
	
	public String bodyId;
	
	public ManagedStreamerSignInManager signInManager;
	
}
