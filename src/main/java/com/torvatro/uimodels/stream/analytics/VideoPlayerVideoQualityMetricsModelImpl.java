package com.torvatro.uimodels.stream.analytics;

public class VideoPlayerVideoQualityMetricsModelImpl extends com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl
{
	public VideoPlayerVideoQualityMetricsModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
