/*
 * A one-argument predicate, the reverse of the addNewItemsToStickyList one: here the saved entry
 * is captured, and the result is true when a strip model's feed key equals its mSettingsFeedKey.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;

import haxe.lang.Function;

@SuppressWarnings("unchecked")
public  class HydraWTWFeedSettingsModelImpl_removeDeadItemsFromStickyList_147__Fun extends Function
{
	public    HydraWTWFeedSettingsModelImpl_removeDeadItemsFromStickyList_147__Fun(HydraWTWSettingsDataObject stickyData) {
		super(1, 0);
		this.stickyData = stickyData;
		
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object dynArg) {
		// the argument arrives as the double when the dynamic slot is undefined
		HydraWTWStripModel feedItemModel = ( (( dynArg == haxe.lang.Runtime.undefined )) ? (((HydraWTWStripModel) ((java.lang.Object) (floatArg) )) ) : (((HydraWTWStripModel) (dynArg) )) );
		// The result is a boxed Boolean from Runtime.valEq, which compares values rather than
		// references.
		return haxe.lang.Runtime.valEq(feedItemModel.getFeedKey(), this.stickyData.mSettingsFeedKey);
	}
	
	
	public  HydraWTWSettingsDataObject stickyData;
	
}
