package com.torvatro.uimodels.stream;

public class SeaChangeStreamingSessionModelImpl extends com.torvatro.uimodels.stream.IpStreamingSessionModel
{
	public SeaChangeStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
