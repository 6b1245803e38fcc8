/*
 * Callbacks marking the start and the end of a delete.
 */
package com.torvatro.uimodels.model.myshows;

public interface IDeletionListener {
	public void onDeleteStarted();

	public void onDeleteFinished();

}
