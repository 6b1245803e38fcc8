package com.torvatro.uimodels.stream;

public class TranscoderTestModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.TranscoderTestModel
{
	public TranscoderTestModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
