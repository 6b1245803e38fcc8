package com.torvatro.uimodels.stream;

public class SideLoadStreamingSessionModelImpl extends com.torvatro.uimodels.stream.AbstractStreamingSessionModel
{
	public SideLoadStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
