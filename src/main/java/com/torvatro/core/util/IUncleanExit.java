/*
 * Interface for exit control: it registers pre-exit functions, restarts, exits with a string, and
 * switches request-exit availability, where the enabling setter returns a boolean.
 */
package com.torvatro.core.util;

import haxe.lang.IHxObject;

public interface IUncleanExit extends IHxObject
{
	public abstract   void addPreExitFunction(haxe.lang.Function param1);
	
	public abstract   void restart();
	
	public abstract   void exit(java.lang.String param1);
	
	public abstract   boolean setRequestExitIsAvailable();
	
	public abstract   void setRequestExitIsNotAvailable();
	
	
}
