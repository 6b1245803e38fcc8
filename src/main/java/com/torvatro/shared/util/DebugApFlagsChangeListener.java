/*
 * Receives the name of a debug flag and its new enabled state.
 */
package com.torvatro.shared.util;

import haxe.lang.IHxObject;

public interface DebugApFlagsChangeListener extends IHxObject
{
	void onDebugApFlagChanged(String flagName, boolean enabled);
}
