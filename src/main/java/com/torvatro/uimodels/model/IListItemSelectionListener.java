/*
 * Callbacks for a selection session: start, count updates carrying the item count, and end.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IListItemSelectionListener
{
	public abstract void onSelectionCount(int itemCount);
	public abstract void onSelectionEnd();
	public abstract void onSelectionStart();
}
