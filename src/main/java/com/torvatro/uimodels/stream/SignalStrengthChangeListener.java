/*
 * Receives the new signal strength level whenever it changes.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface SignalStrengthChangeListener extends IHxObject {
	public void onSignalStrengthChanged(SignalStrengthLevelEnum newSignalStrengthLevel);
	
}
