/*
 * Zero-argument callback attached to the permanent-delete request's error signal; it passes its
 * captured task id and reload flag unchanged to the manager's handleRecordingDeleteError and
 * returns null.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.Function;

public class SideLoadingManagerImpl_deletePremiumRecording_997__Fun extends Function {
	public SideLoadingManagerImpl_deletePremiumRecording_997__Fun(int taskId, boolean needToReloadUi, SideLoadingManagerImpl manager) {
		super(0, 0);
		this.taskId = taskId;
		this.needToReloadUi = needToReloadUi;
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.manager.handleRecordingDeleteError(this.taskId, this.needToReloadUi);
		return null;
	}
	
	
	public int taskId;
	public boolean needToReloadUi;
	public SideLoadingManagerImpl manager;
	
}
