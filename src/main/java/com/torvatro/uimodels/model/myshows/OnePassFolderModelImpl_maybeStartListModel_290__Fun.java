/*
 * Pushes a OnePass folder's current season, view type and sort into its OnePass list model. This
 * happens only when mSeasonInfoReady is set and the list model exists; otherwise the call does
 * nothing. The season picker type is passed when a picker exists, else null.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.SeasonPickerListType;

import haxe.lang.Function;

public  class OnePassFolderModelImpl_maybeStartListModel_290__Fun extends Function
{
	public    OnePassFolderModelImpl_maybeStartListModel_290__Fun(OnePassFolderModelImpl model)
	{
		super(0, 0);
		this._g = model;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		if (this._g.mSeasonInfoReady && this._g.mOnePassListModel != null){
			SeasonPickerListType listType = null;
			if (this._g.mSeasonPicker != null){
				listType = this._g.mSeasonPicker.getSeasonPickerType();
			}
			this._g.mOnePassListModel.setSeason(this._g.mCurrentSeason, this._g.getViewType(), this._g.getSort(), listType);
		}
		return null;
	}
	
	
	public  OnePassFolderModelImpl _g;
}
