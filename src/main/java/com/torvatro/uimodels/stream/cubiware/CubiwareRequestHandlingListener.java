/*
 * Callback through which a handled ICubiwareRequest is passed back to a listener.
 */
package com.torvatro.uimodels.stream.cubiware;

import haxe.lang.IHxObject;

public interface CubiwareRequestHandlingListener extends IHxObject
{
	abstract public void requestHandled(ICubiwareRequest request0);
}
