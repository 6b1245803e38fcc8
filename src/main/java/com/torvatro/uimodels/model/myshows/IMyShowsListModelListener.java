package com.torvatro.uimodels.model.myshows;

/**
	This interface defines the events managed by the model.
**/
public interface IMyShowsListModelListener {
	/**
	 * Receives the sort that is now in effect.
	 */
	public void onSortChanged(MyShowsSort newSort);
}
