/*
 * Marker interface that extends IHxObject and declares no methods of its own.
 */
package com.torvatro.core.util;

import haxe.lang.IHxObject;

public interface ILogger extends IHxObject
{
	
}
