/*
 * Interface with a single log method that takes one message string.
 */
package com.torvatro.core.util;

import haxe.lang.IHxObject;

public interface IMemoryLogger extends IHxObject
{
	public abstract   void log(java.lang.String message);
	
	
}
