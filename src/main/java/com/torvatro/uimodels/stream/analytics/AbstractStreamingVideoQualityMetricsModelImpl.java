package com.torvatro.uimodels.stream.analytics;

public class AbstractStreamingVideoQualityMetricsModelImpl extends haxe.lang.HxObject
{
	public AbstractStreamingVideoQualityMetricsModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
