/*
 * Unit of work with a single run method that is also a Haxe object.
 */
package com.torvatro.shim;

import haxe.lang.IHxObject;

public interface IThreadRunnable extends IHxObject
{
	public abstract void run();
}
