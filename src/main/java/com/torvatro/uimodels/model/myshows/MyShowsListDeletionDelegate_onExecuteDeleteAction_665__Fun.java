/*
 * Zero-argument callback that moves the delegate's delete action on to deleteLocators and returns
 * null; it holds the delegate it was built with.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.Function;

public class MyShowsListDeletionDelegate_onExecuteDeleteAction_665__Fun extends Function {
	public MyShowsListDeletionDelegate_onExecuteDeleteAction_665__Fun(MyShowsListDeletionDelegate delegate) {
		super(0, 0);
		this.delegate = delegate;
	}
	
	public MyShowsListDeletionDelegate delegate;
	
	@Override
	public Object __hx_invoke0_o() {
		{
			this.delegate.deleteLocators();
			return null;
		}
	}
	
	
}
