/*
 * Zero-argument callback bound to a SideLoadingContentViewModelImpl; invoking it calls
 * notifyModelChange on that model and returns null.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.Function;

public class SideLoadingContentViewModelImpl_processDatabaseData_362__Fun extends Function {
	public  SideLoadingContentViewModelImpl_processDatabaseData_362__Fun(SideLoadingContentViewModelImpl model) {
		super(0, 0);
		this.model = model;
	}
	
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		this.model.notifyModelChange();
		return null;
	}
	
	
	public SideLoadingContentViewModelImpl model;
	
}
