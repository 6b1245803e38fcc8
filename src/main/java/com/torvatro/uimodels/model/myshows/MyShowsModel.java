/*
 * Top-level My Shows model that hands out the root list, host list, filter lists and recent
 * activity list, and holds the user's view settings. For sort, series tile navigation and
 * open-strips, it has an option getter alongside a current getter and setter.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.home.RecentActivityListModel;
import com.torvatro.uimodels.model.option.IOptionCommitListener;
import com.torvatro.uimodels.model.option.OptionModel;

import haxe.lang.IHxObject;

public interface MyShowsModel extends IHxObject {
	public void setListener(IMyShowsModelListener listener);
	public MyShowsListModel getRootMyShowsListModel();
	public KnownHostListModel getKnownHostListModel();
	public MyShowsFilterListModel getFilterListModel(boolean mine, String filterGroup);
	public MyShowsFilterItemModel getSelectedFilter();
	/**
	 * The setter takes a filter list item, while getSelectedFilter returns a filter item model, so
	 * the two types differ.
	 */
	public void setSelectedFilter(MyShowsFilterListItemModel filter);
	public MyShowsSort getOptionSort();
	public MyShowsSort getSort();
	public void setSort(MyShowsSort sort);
	public MyShowsSeriesTileNavigation getOptionSeriesNavigationStyle();
	public MyShowsSeriesTileNavigation getSeriesTileNavigation();
	public void setSeriesTileNavigation(MyShowsSeriesTileNavigation style);
	public boolean getOptionOpenStripsInList();
	public boolean getOpenStripsInList();
	public void setOpenStripsInList(boolean enabled);
	public void setFiltered(boolean cache);
	public RecentActivityListModel getRecentActivityListModel();
	public OptionModel getOptionModel();
	public void setOptionsCommitListener(IOptionCommitListener commitListener);
	public void saveFilterIfDirty();
	/**
	 * start and destroy are the lifecycle hooks; the interface itself enforces no call order.
	 */
	public void start();
	public void destroy();
}
