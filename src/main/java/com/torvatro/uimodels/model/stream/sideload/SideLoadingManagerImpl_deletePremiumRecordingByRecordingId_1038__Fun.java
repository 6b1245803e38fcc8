/*
 * Zero-argument callback holding a schedule task and its manager; when invoked it reports a failed
 * recording delete for the task's id to the manager, always passing true as the reload flag.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask;

import haxe.lang.Function;

public class SideLoadingManagerImpl_deletePremiumRecordingByRecordingId_1038__Fun extends Function {
	public SideLoadingManagerImpl_deletePremiumRecordingByRecordingId_1038__Fun(ISideLoadingScheduleTask task, SideLoadingManagerImpl manager) {
		super(0, 0);
		this.task = task;
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.manager.handleRecordingDeleteError(this.task.get_id(), true);
		return null;
	}
	
	
	public ISideLoadingScheduleTask task;
	public SideLoadingManagerImpl manager;
	
}
