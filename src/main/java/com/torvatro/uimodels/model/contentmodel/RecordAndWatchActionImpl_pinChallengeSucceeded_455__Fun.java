/*
 * Resumes the watch flow after a PIN challenge succeeds by calling executeWatchOnDeviceAction on
 * the captured action with true.
 */
package com.torvatro.uimodels.model.contentmodel;

public class RecordAndWatchActionImpl_pinChallengeSucceeded_455__Fun extends haxe.lang.Function
{
	public    RecordAndWatchActionImpl_pinChallengeSucceeded_455__Fun(com.torvatro.uimodels.model.contentmodel.RecordAndWatchActionImpl action)
	{
		super(0, 0);
		this.action = action;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.RecordAndWatchActionImpl action;
	
	@Override public   java.lang.Object __hx_invoke0_o()
	{
		{
			this.action.executeWatchOnDeviceAction(true);
		}
		
		return null;
	}
	
	
}
