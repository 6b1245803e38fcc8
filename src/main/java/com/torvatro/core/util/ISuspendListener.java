/*
 * Interface with three no-argument callbacks, for shutdown, suspend and resume.
 */
package com.torvatro.core.util;

import haxe.lang.IHxObject;

public interface ISuspendListener extends IHxObject
{
	public abstract   void onShutdown();
	
	public abstract   void onSuspend();
	
	public abstract   void onResume();
	
	
}
