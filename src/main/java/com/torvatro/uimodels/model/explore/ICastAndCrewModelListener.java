package com.torvatro.uimodels.model.explore;

/**
 * Told when the cast and crew lists of a CastAndCrewListModel have changed.
 */
public interface ICastAndCrewModelListener
{
	public void onModelChanged();

}
