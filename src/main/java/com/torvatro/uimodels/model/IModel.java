/*
 * Lifecycle contract for a model: set a listener, then start, stop and destroy it.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IModel extends haxe.lang.IHxObject
{
	public abstract void destroy();
	public abstract void setListener(com.torvatro.uimodels.model.IModelListener listener);
	public abstract void start();
	public abstract void stop();
}
