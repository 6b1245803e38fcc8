/*
 * Deferred task that destroys the impl's feed query and clears the reference; the null check makes
 * any later run do nothing.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.Function;

public class FeedListModelImpl_destroyFeedQuery_459__Fun extends Function {
	public  FeedListModelImpl_destroyFeedQuery_459__Fun(FeedListModelImpl impl) {
		super(0, 0);
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		if (( this.impl.mFeedQuery != null)) {
			this.impl.mFeedQuery.destroy();
			this.impl.mFeedQuery = null;
		}
		return null;
	}
	
	
	public FeedListModelImpl impl;
	
}


;
