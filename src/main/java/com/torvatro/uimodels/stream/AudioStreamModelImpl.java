package com.torvatro.uimodels.stream;

public class AudioStreamModelImpl extends haxe.lang.HxObject
{
	public AudioStreamModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
