package com.torvatro.uimodels.stream;

public class SodiDirectStreamingSessionModelImpl extends com.torvatro.uimodels.stream.IpStreamingSessionModel
{
	public SodiDirectStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
