/*
 * A no-argument callback that calls executeAction again on the captured OTT provider action; it
 * keeps only that reference and returns null.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromOTTProviderAction_pinChallengeSucceeded_193__Fun extends haxe.lang.Function
{
	public WatchFromOTTProviderAction_pinChallengeSucceeded_193__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromOTTProviderAction action)
	{
		super(0, 0);
		this.action = action;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		action.executeAction();
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromOTTProviderAction action;
	
}
