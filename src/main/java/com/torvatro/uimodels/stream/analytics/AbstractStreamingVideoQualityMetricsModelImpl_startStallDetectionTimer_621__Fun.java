/*
 * Zero-argument function object bound to one metrics model that (re)starts that model's
 * stall-detection timer. It reads and replaces the model's shared mVideoStallDetectorTimer field.
 * It relies on the model's stopStallDetectionTimer to clear any earlier timer before it creates a
 * new one.
 */
package com.torvatro.uimodels.stream.analytics;

@SuppressWarnings(value={"rawtypes"})
public class AbstractStreamingVideoQualityMetricsModelImpl_startStallDetectionTimer_621__Fun extends haxe.lang.Function
{
	public AbstractStreamingVideoQualityMetricsModelImpl_startStallDetectionTimer_621__Fun(com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl impl)
	{
		super(0, 0);
		this.impl = impl;
	}
	
	
	public  com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl impl;
	
	@Override
	public  java.lang.Object __hx_invoke0_o()
	{
		// A timer that is already running is left as it is, so repeated start calls never reset
		// its countdown.
		if (this.impl.mVideoStallDetectorTimer != null)
		{
			if (this.impl.mVideoStallDetectorTimer.get_running())
			{
				return null;
			}
			
		}
		
		// Clears an existing timer that is not running, so that only one timer is held at a time.
		this.impl.stopStallDetectionTimer();
		this.impl.mVideoStallDetectorTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this.impl, "onStallDetectorTimeout"), false, "Stall detector Timeout", com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl.STALL_DETECTION_INTERVAL, 0);
		return null;
	}
	
	
}
