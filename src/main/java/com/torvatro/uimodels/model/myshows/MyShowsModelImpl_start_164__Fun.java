/*
 * Runs against a MyShowsModelImpl with no arguments. It first reports the current sort to the
 * listener, if one is set, and then registers the model as a listener on its disk meter model, if
 * present.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.Function;

public  class MyShowsModelImpl_start_164__Fun extends Function
{
	public    MyShowsModelImpl_start_164__Fun(MyShowsModelImpl model)
	{
		super(0, 0);
		this._g = model;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		if (this._g.mListener != null){
			this._g.mListener.onSortFilter(this._g.getSort());
		}
		if (this._g.mDiskMeterModel != null){
			this._g.mDiskMeterModel.addListener(this._g);
		}
		return null;
	}
	
	
	public  MyShowsModelImpl _g;
}
