/*
 * Callback interface that RuntimeValuesUpdaterImpl calls when runtime values are marked ready.
 */
package com.torvatro.core.dependencyvalues;

public interface RuntimeValuesListener extends haxe.lang.IHxObject
{
	public abstract   void onRuntimeValuesReady();
	
}
