/*
 * Receives the ThumbsModel whose data changed, so the listener can read that model directly.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IThumbsModelListener
{
	public abstract void onThumbsModelDataChanged(com.torvatro.uimodels.model.ThumbsModel thumbsModel);
}
