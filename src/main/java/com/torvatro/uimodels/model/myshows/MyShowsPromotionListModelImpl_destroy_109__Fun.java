/*
 * Tears down a promotion list model's query. If mQuery is set, it is destroyed and cleared to
 * null, so a second call does nothing.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.Function;

public  class MyShowsPromotionListModelImpl_destroy_109__Fun extends Function
{
	public    MyShowsPromotionListModelImpl_destroy_109__Fun(MyShowsPromotionListModelImpl model)
	{
		super(0, 0);
		this._g = model;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		if (this._g.mQuery != null){
			this._g.mQuery.destroy();
			this._g.mQuery = null;
		}
		return null;
	}
	
	
	public  MyShowsPromotionListModelImpl _g;
}
