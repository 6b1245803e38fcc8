package com.torvatro.uimodels.stream;

public class TranscoderMindStreamingSessionModelImpl extends com.torvatro.uimodels.stream.AbstractStreamingSessionModel
{
	public TranscoderMindStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
