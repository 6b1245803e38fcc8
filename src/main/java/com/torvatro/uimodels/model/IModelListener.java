/*
 * Model callbacks for readiness, for errors as ModelError, and for start, with a flag for whether
 * the start coincided with becoming ready.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IModelListener
{
	public abstract void onModelError(com.torvatro.shared.common.ModelError error);
	public abstract void onModelReady();
	public abstract void onModelStarted(boolean justBecomingReady);
}
