package com.torvatro.uimodels.stream;

public class BroadbandTestModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.BroadbandTestModel
{
	public BroadbandTestModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
