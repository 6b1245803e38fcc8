/*
 * Callback interface through which a handled ISodiDirectRequest reaches a listener.
 */
package com.torvatro.uimodels.stream.sodidirect;

import haxe.lang.IHxObject;

public interface SodiDirectRequestsHandlingListener extends IHxObject
{
	public void requestHandled(ISodiDirectRequest request);
}
