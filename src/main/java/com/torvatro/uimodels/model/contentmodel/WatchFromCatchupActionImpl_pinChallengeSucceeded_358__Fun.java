/*
 * A no-argument callback that calls executeAction again on the captured catchup action; it holds
 * no other state and returns null.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromCatchupActionImpl_pinChallengeSucceeded_358__Fun extends haxe.lang.Function
{
	public WatchFromCatchupActionImpl_pinChallengeSucceeded_358__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromCatchupActionImpl action)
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
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromCatchupActionImpl action;
	
}
