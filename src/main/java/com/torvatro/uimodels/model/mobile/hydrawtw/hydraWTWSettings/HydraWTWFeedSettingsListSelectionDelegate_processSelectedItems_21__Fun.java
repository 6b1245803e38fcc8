/*
 * Holds a map of selected items and their delegate so the selections can be applied later on the
 * core thread. Invoking it takes the delegate's mutex, passes the map to the delegate's list model
 * (cast to HydraWTWFeedSettingsListModelImpl), then releases the mutex.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.uimodels.model.SelectableListItem;

import haxe.ds.StringMap;
import haxe.lang.Function;

@SuppressWarnings("unchecked")
public  class HydraWTWFeedSettingsListSelectionDelegate_processSelectedItems_21__Fun extends Function
{
	public    HydraWTWFeedSettingsListSelectionDelegate_processSelectedItems_21__Fun(StringMap<SelectableListItem> selectedFeedListItems, HydraWTWFeedSettingsListSelectionDelegate delegate) {
		super(0, 0);
		this.selectedFeedListItems = selectedFeedListItems;
		this.delegate = delegate;
		
	}
	
	
	/**
	 * The mutex keeps this update from overlapping other work that holds the same delegate mutex.
	 */
	@Override public java.lang.Object __hx_invoke0_o() {
		this.delegate.mMutex.acquire();
		((HydraWTWFeedSettingsListModelImpl) (this.delegate.mListModel) ).processSelections(this.selectedFeedListItems);
		this.delegate.mMutex.release();
		return null;
	}
	
	
	public  StringMap<SelectableListItem> selectedFeedListItems;
	
	public  HydraWTWFeedSettingsListSelectionDelegate delegate;
	
}
