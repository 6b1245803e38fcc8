package com.torvatro.uimodels.model.stream.sideload;

public class SideLoadingSessionModelImpl extends haxe.lang.HxObject
{
	public SideLoadingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
	}


}
