/*
 * Supplies a PlayNextArguments object on request through a single getter.
 */
package com.torvatro.uimodels.model.playnext;

import haxe.lang.IHxObject;

public interface PlayNextArgumentsProvider extends IHxObject {
	
	public abstract PlayNextArguments getPlayNextArguments();
	
}
