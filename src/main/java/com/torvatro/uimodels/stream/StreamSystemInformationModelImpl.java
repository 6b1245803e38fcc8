package com.torvatro.uimodels.stream;

public class StreamSystemInformationModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.StreamSystemInformationModel
{
	public StreamSystemInformationModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
