/*
 * Zero-argument callback that makes the owning filter list model call fetchItems with 0 and 50,
 * and always returns null.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.Function;

public class MyShowsFilterListModelImpl_start_78__Fun extends Function {
	public MyShowsFilterListModelImpl_start_78__Fun(MyShowsFilterListModelImpl impl) {
		super(0, 0);
		this.impl = impl;
	}
	
	public MyShowsFilterListModelImpl impl;
	
	@Override
	public Object __hx_invoke0_o() {
		{
			this.impl.fetchItems(0, 50);
			return null;
		}
	}
	
}
