/*
 * Callback pair reporting whether the get-all conflict list model is ready or failed.
 */
package com.torvatro.uimodels.model.scheduling;

public interface IConflictModelListener
{
public void    onGetAllConflictListModelReady();
public void    onGetAllConflictListModelError();
}
