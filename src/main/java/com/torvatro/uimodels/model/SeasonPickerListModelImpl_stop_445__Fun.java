/*
 * Zero-argument callback that destroys the model's guide-info query, if one exists, and nulls the
 * field; unlike the destroy callback it leaves the listeners in place.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class SeasonPickerListModelImpl_stop_445__Fun extends Function
{
	public SeasonPickerListModelImpl_stop_445__Fun(SeasonPickerListModelImpl _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	public SeasonPickerListModelImpl _g;
	@Override public java.lang.Object __hx_invoke0_o()
	{
		if (this._g.mGuideInfoQuery != null)
		{
			this._g.mGuideInfoQuery.destroy();
			this._g.mGuideInfoQuery = null;
		}
		
		return null;
	}
	
	
}
