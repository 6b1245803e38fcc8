/*
 * Zero-argument callback that tears down a SeasonPickerListModelImpl: it destroys and drops any
 * guide-info query, then clears the listener references, returning null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class SeasonPickerListModelImpl_destroy_466__Fun extends Function
{
	public SeasonPickerListModelImpl_destroy_466__Fun(SeasonPickerListModelImpl _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	public SeasonPickerListModelImpl _g;
	@Override public java.lang.Object __hx_invoke0_o()
	{
		// The null check lets a second run skip the query it already released.
		if (this._g.mGuideInfoQuery != null)
		{
			this._g.mGuideInfoQuery.destroy();
			this._g.mGuideInfoQuery = null;
		}
		
		if (this._g.mListener != null)
		{
			this._g.mListener = null;
		}
		
		if (this._g.mAdditionalListeners != null)
		{
			this._g.mAdditionalListeners = null;
		}
		
		return null;
	}
	
	
}
