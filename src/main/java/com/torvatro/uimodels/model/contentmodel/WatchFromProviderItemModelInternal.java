/*
 * Package-level view of an item model: on top of the public item contract, it adds access to the
 * underlying offer and to adding and removing model listeners.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface WatchFromProviderItemModelInternal extends haxe.lang.IHxObject, com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel
{
	com.torvatro.core.trio.Offer getOffer();
	void addModelListener(com.torvatro.uimodels.model.IModelListener listener);
	void removeModelListener(com.torvatro.uimodels.model.IModelListener listener);
}
