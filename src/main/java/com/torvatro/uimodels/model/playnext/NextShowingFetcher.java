/*
 * Fetcher that is started with a callback and torn down with destroy().
 */
package com.torvatro.uimodels.model.playnext;

import haxe.lang.Function;
import haxe.lang.IHxObject;

public interface NextShowingFetcher extends IHxObject {
	
	public abstract void destroy();
	
	public abstract void start(Function callback);
	
}
