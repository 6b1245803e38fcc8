/*
 * Zero-argument callback that logs an error about failed cloud recording deletion, then carries on
 * with the delegate's folder deletion.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

public class MyShowsListDeletionDelegate_deleteRecordings_718__Fun extends Function {
	public MyShowsListDeletionDelegate_deleteRecordings_718__Fun(MyShowsListDeletionDelegate delegate) {
		super(0, 0);
		this.delegate = delegate;
	}
	
	public MyShowsListDeletionDelegate delegate;
	
	@Override
	public Object __hx_invoke0_o() {
		{
			Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, MyShowsListDeletionDelegate.TAG, "MyShowsListDeletionDelegate - Failed to delete cloud recordings!"}));
			// Folder deletion still runs after the failure is logged, so a failed recording delete
			// does not halt the remaining steps.
			this.delegate.deleteFolders();
			return null;
		}
	}
	
	
}
