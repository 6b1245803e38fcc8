/*
 * Callback that takes nothing, does nothing and returns null; __hx_current can keep a single
 * shared instance.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.Function;

public class MyShowsListDeletionDelegate_deleteSoftBookmarks_836__Fun extends Function {
	public MyShowsListDeletionDelegate_deleteSoftBookmarks_836__Fun() {
		super(0, 0);
	}
	
	@Override
	public Object __hx_invoke0_o() {
		return null;
	}
	
	
	public static MyShowsListDeletionDelegate_deleteSoftBookmarks_836__Fun __hx_current;
	
}
