package com.torvatro.uimodels.model.explore;

import com.torvatro.uimodels.model.IModelListener;

/**
 * Listener of an ExploreDownloadsListModel: the model callbacks, and a change of the downloads
 * shown (progress or state of a download in progress).
 */
public interface IExploreDownloadsListListener extends IModelListener
{
	public void onModelChanged();

}
