package com.torvatro.uimodels.stream;

public class CubiwareStreamingSessionModelImpl extends com.torvatro.uimodels.stream.IpStreamingSessionModel
{
	public CubiwareStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
