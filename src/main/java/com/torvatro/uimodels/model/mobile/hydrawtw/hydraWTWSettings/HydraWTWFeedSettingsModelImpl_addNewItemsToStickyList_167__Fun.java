/*
 * A one-argument predicate: true when a saved settings entry has the same feed key as the captured
 * strip model, compared with Runtime.valEq.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;

import haxe.lang.Function;

@SuppressWarnings("unchecked")
public  class HydraWTWFeedSettingsModelImpl_addNewItemsToStickyList_167__Fun extends Function
{
	public    HydraWTWFeedSettingsModelImpl_addNewItemsToStickyList_167__Fun(HydraWTWStripModel feedItem) {
		super(1, 0);
		this.feedItem = feedItem;
		
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object dynArg) {
		// the argument arrives as the double when the dynamic slot is undefined
		HydraWTWSettingsDataObject savedFeedItem = ( (( dynArg == haxe.lang.Runtime.undefined )) ? (((HydraWTWSettingsDataObject) ((java.lang.Object) (floatArg) )) ) : (((HydraWTWSettingsDataObject) (dynArg) )) );
		// Casting the argument means anything other than a HydraWTWSettingsDataObject throws
		// ClassCastException.
		return haxe.lang.Runtime.valEq(this.feedItem.getFeedKey(), savedFeedItem.mSettingsFeedKey);
	}
	
	
	public  HydraWTWStripModel feedItem;
	
}
