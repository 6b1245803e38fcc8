/*
 * Extends the model listener with one extra callback, onModelWaiting.
 */
package com.torvatro.uimodels.utils;

public interface SlsModelListener extends haxe.lang.IHxObject, com.torvatro.uimodels.model.IModelListener
{
	void onModelWaiting();
	
}
