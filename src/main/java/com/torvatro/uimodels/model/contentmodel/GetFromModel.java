package com.torvatro.uimodels.model.contentmodel;

/**
 * Class defining interface to models that provide data to feed into "Get From" in the user interface
 */
public interface GetFromModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.IModel
{
	void addModelListener(com.torvatro.uimodels.model.IModelListener listener);
	
	/**
	 * Providers are read by index below getProviderCount. Items of a provider are read by index
	 * below getProviderItemCount for that same provider.
	 */
	com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel getProviderAtIndex(int index);
	
	int getProviderCount();
	
	com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel getProviderItemAtIndex(com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel providerListModel, int index);
	
	int getProviderItemCount(com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel providerListModel);
	
	void removeModelListener(com.torvatro.uimodels.model.IModelListener listener);
	
	void setApplicationFeatureArea(java.lang.String areaName);
	
}
