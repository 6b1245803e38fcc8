package com.torvatro.uimodels.stream.seachange;

import haxe.lang.IHxObject;

/**
 * Hears of each SeaChangeRequest once its response, error body or transport error is in.
 */
public interface SeaChangeRequestsHandlingListener extends IHxObject
{
	public void requestHandled(SeaChangeRequest request);
}
