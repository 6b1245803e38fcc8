/*
 * Stops the session model's stall-detection timer and clears the field, doing nothing if no timer
 * is held.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class AbstractStreamingSessionModel_stopStallDetectionTimer_364__Fun extends Function
{
	public AbstractStreamingSessionModel_stopStallDetectionTimer_364__Fun(com.torvatro.uimodels.stream.AbstractStreamingSessionModel sessionModel)
	{
		super(0, 0);
		this.sessionModel = sessionModel;
	}
	
	
	public Object __hx_invoke0_o()
	{

		if(this.sessionModel.mVideoStallDetectorTimer != null)
		{
		 	this.sessionModel.mVideoStallDetectorTimer.stop();
			// Nulling the field means the start callable creates a fresh timer next time.
			this.sessionModel.mVideoStallDetectorTimer = null;
		}
		
		return null;
	}
	
	
	public com.torvatro.uimodels.stream.AbstractStreamingSessionModel sessionModel;
	
}
