/*
 * Adds a way to register a listener, separate from IModel's setListener.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IModelInternal extends haxe.lang.IHxObject
{
	public abstract void addListener(com.torvatro.uimodels.model.IModelListener listener);
}
