/*
 * Zero-argument callback on the download-state notification's error signal; when invoked it hands
 * its captured task id and reload flag to handleNotifyClientDownloadStateError and returns null.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.Function;

public class SideLoadingManagerImpl_notifyClientAfterDownloadComplete_1105__Fun extends Function {
	public SideLoadingManagerImpl_notifyClientAfterDownloadComplete_1105__Fun(int taskId, boolean needToReloadUi, SideLoadingManagerImpl manager) {
		super(0, 0);
		this.taskId = taskId;
		this.needToReloadUi = needToReloadUi;
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.manager.handleNotifyClientDownloadStateError(this.taskId, this.needToReloadUi);
		return null;
	}
	
	
	public int taskId;
	public boolean needToReloadUi;
	public SideLoadingManagerImpl manager;
	
}
