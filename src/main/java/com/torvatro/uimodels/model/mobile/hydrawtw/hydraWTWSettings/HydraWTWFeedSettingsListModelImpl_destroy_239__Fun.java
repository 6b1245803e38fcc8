/*
 * Runs, as a zero-argument function, the teardown of a settings list model: it drops the item map,
 * destroys and drops the selection delegate, and drops the settings model reference.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import haxe.lang.Function;

@SuppressWarnings("unchecked")
public  class HydraWTWFeedSettingsListModelImpl_destroy_239__Fun extends Function
{
	public    HydraWTWFeedSettingsListModelImpl_destroy_239__Fun(HydraWTWFeedSettingsListModelImpl listModel) {
		super(0, 0);
		this.listModel = listModel;
		
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.listModel.mFeedSettingItemsMap = null;
		// A second run finds the delegate already null and skips destroy.
		if ( ( this.listModel.mSelectionDelegate != null) ) {
			this.listModel.mSelectionDelegate.destroy();
		}
		
		this.listModel.mSelectionDelegate = null;
		this.listModel.mWhatToWatchFeedSettingsModel = null;
		return null;
	}
	
	
	public  HydraWTWFeedSettingsListModelImpl listModel;
	
}
