package com.torvatro.uimodels.stream;

public class TranscoderStreamingSessionModelImpl extends com.torvatro.uimodels.stream.AbstractStreamingSessionModel
{
	public TranscoderStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
