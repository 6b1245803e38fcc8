/*
 * Exposes a single accessor through which callers obtain the play-next model.
 */
package com.torvatro.uimodels.model.playnext;

import haxe.lang.IHxObject;

public interface PlayNextModelProvider extends IHxObject {
	
	public PlayNextModel getPlayNextModel();
	
}
