/*
 * Zero-argument function object that stops the model's stall-detection timer, hands it back to
 * TimerManager for destruction and clears the model's reference.
 */
package com.torvatro.uimodels.stream.analytics;

@SuppressWarnings(value={"rawtypes"})
public class AbstractStreamingVideoQualityMetricsModelImpl_stopStallDetectionTimer_654__Fun extends haxe.lang.Function
{
	public AbstractStreamingVideoQualityMetricsModelImpl_stopStallDetectionTimer_654__Fun(com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl impl)
	{
		super(0, 0);
		this.impl = impl;
	}
	
	
	public  com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl impl;
	
	@Override
	public  java.lang.Object __hx_invoke0_o()
	{
		// The null check makes repeated stop calls harmless.
		if (this.impl.mVideoStallDetectorTimer != null)
		{
			this.impl.mVideoStallDetectorTimer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.impl.mVideoStallDetectorTimer);
			// Clearing the field lets a later start see that no timer exists.
			this.impl.mVideoStallDetectorTimer = null;
		}
		
		return null;
	}
	
	
}
