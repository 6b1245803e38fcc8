/*
 * Single argument-free callback signalling that a model has changed.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IModelChangeListener
{
	public abstract void onModelChanged();
}
