/*
 * Couples an info-card provider with access to its tuner list item view model.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;

import haxe.lang.IHxObject;

public interface TunerListItemModel extends IHxObject, InfoCardModelProvider
{
	public TunerListItemViewModel getViewModel();
	
	
}
