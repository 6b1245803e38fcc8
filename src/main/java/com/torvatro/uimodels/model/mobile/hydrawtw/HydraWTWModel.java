package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.uimodels.model.home.FeedListModel;

import haxe.lang.IHxObject;

/**
 * Top-level model that exposes tab header items by index, a predictions list and a stack of feed
 * list models. Call start before reading the tabs and destroy when done.
 */
public interface HydraWTWModel extends IHxObject {
	void setListener(IHydraWTWListener listener);
	HydraWTWTabHeaderItemModel getTabHeaderItemModel(int index);
	int getCount();
	void setSelectedTabTitle(String tabTitle);
	String getSelectedTabTitle();
	void onBackPressed();
	/**
	 * For some navigation scenarios the states of the models in stack
	 * needs to be reset to avoid showing the old content.
	 * This function will clear the stack of HydraWTWFeedListModel.
	 */
	void clearFeedListModelStack();
	/**
	 * This function adds current feed list model to stack.
	 */
	void addFeedListModelToStack(HydraWTWFeedListModel currentFeedListModel);

	FeedListModel getPredictionsListModel();
	void start();
	void destroy();
	void setBackPressListener(IHydraWTWBackPressListener backPressListener); 
}
