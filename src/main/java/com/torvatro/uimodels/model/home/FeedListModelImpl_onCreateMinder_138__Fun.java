/*
 * Deferred task that passes the impl's static minder a new empty Array through changeToData each
 * time it runs.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.Function;
import haxe.root.Array;

public class FeedListModelImpl_onCreateMinder_138__Fun extends Function {
	public  FeedListModelImpl_onCreateMinder_138__Fun(FeedListModelImpl impl) {
		super(0, 0);
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.impl.mStaticMinder.changeToData(new Array<>());
		return null;
	}
	
	
	public FeedListModelImpl impl;
	
}


;
