package com.torvatro.uimodels.model.explore;

import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsListModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.lang.IHxObject;

/**
 * Model of the explore (episodes) part of a content screen: the episodes of a collection, its
 * filters and its downloads. A screen gets it back from its identifier through
 * ModelFactory.createExploreModel.
 */
public interface ExploreModel extends IHxObject
{
	/**
	 * Identifier under which this model can be found again.
	 */
	public String getModelIdentifier();

	public TivoTitleModel getTitleModel();

	/**
	 * The list shown for filter; null filter means the episodes without a filter list.
	 */
	public MyShowsListModel getEpisodesModel(ExploreActionsFilter filter);

	/**
	 * The filters of the screen, or null when the screen has none.
	 */
	public ContentFiltersListModel getContentFiltersList();

	public ExploreDownloadsListModel getExploreDownloadsListModel();

	public void setOnePassFolderModelListener(IOnePassFolderModelListener listener);

	public void setSelectionListener(IListItemSelectionListener listener);

	public void setScheduleFlowListener(IScheduleFlowListener listener);

	/**
	 * Switches the episodes between oldest-first and newest-first.
	 */
	public void toogleSort();

	/**
	 * Creates the view model of the explored show (null when it has no collection).
	 */
	public com.torvatro.uimodels.model.contentmodel.ContentViewModel createContentViewModel(com.torvatro.shared.common.ContentDetailLevel level);

}
