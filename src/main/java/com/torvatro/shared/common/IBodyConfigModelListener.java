/*
 * Callbacks for body config loading: ready, noting whether it came from cache, or error, noting
 * whether it is fatal.
 */
package com.torvatro.shared.common;

public interface IBodyConfigModelListener extends haxe.lang.IHxObject
{
	public  void onBodyConfigReady(boolean fromCache);
	public  void onBodyConfigError(boolean isFatal);
	
}
