/*
 * Exposes a single accessor that returns the current StreamingVideoQualityMetrics view.
 */
package com.torvatro.uimodels.stream.analytics;

/**
 * Provides the streaming video quality metrics.
 */
@SuppressWarnings(value={"rawtypes"})
public interface StreamingVideoQualityMetricsModel extends haxe.lang.IHxObject
{
	public abstract  com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetrics getStreamingVideoQualityMetrics();
	
}
