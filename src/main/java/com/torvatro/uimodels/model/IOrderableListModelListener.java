/*
 * Paired callbacks marking the start and the stop of a reprioritization in progress.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IOrderableListModelListener
{
	public abstract void reprioritizationInProgressStart();
	public abstract void reprioritizationInProgressStop();
}
