/*
 * Zero-argument callback that, when invoked, forwards its captured id to the manager's
 * handleRepeatingRecordingSearchResponse; it passes no search result itself and returns null.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.Function;

public class SideLoadingManagerImpl_fireRecordingSearch_669__Fun extends Function {
	public SideLoadingManagerImpl_fireRecordingSearch_669__Fun(int id, SideLoadingManagerImpl manager) {
		super(0, 0);
		this.id = id;
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.manager.handleRepeatingRecordingSearchResponse(this.id);
		return null;
	}
	
	
	public int id;
	public SideLoadingManagerImpl manager;
	
}
