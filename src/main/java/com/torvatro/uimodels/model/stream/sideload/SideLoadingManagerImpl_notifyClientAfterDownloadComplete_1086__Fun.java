/*
 * Tells the remote service that a sideloaded recording finished downloading on this device. It
 * loads the recording stored for the task, and only if the field read as the media file id is
 * present does it send a COMPLETED download-state notification. The notification carries this
 * device's unique identifier, the recording id and the media file id. Its success and error
 * signals route back to handleNotifyClientDownloadStateResponse or
 * handleNotifyClientDownloadStateError with the same task id and reload flag. If either check
 * fails, no request is sent and no handler runs.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.LogLevel;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class SideLoadingManagerImpl_notifyClientAfterDownloadComplete_1086__Fun extends Function {
	public SideLoadingManagerImpl_notifyClientAfterDownloadComplete_1086__Fun(int taskId, boolean needToReloadUi, SideLoadingManagerImpl manager) {
		super(0, 0);
		this.taskId = taskId;
		this.needToReloadUi = needToReloadUi;
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		Recording recording = SideLoadingDataBaseTable.getRecordingFor(this.manager.mDbHelper, this.taskId, null);
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl.TAG, (com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl.TAG + "!!! notifyClientAfterDownloadComplete is called for recording: ") + Std.string(recording)}));
		// ok chains the two preconditions: a recording must exist, and then its media file field
		// must be non-null.
		boolean ok = recording != null;
		if ((ok)) {
			// Marks the field in mHasCalled directly, rather than through the audit call used for
			// the later reads.
			recording.mHasCalled.set(199, Boolean.valueOf(true));
			ok = recording.mFields.get(199) != null;
		}
		if ((ok)) {
			// The client id ties the notification to this device's copy of the recording.
			java.lang.String clientId = com.torvatro.platform.device.DeviceAndroidJava.getDeviceUniqueIdentifier();
			recording.mDescriptor.auditGetValue(64, ((boolean) (recording.mHasCalled.exists(64) )), recording.mFields.exists(64));
			com.torvatro.core.trio.Id id = (com.torvatro.core.trio.Id) recording.mFields.get(64);
			recording.mDescriptor.auditGetValue(199, ((boolean) (recording.mHasCalled.exists(199) )), recording.mFields.exists(199));
			com.torvatro.core.trio.Id mediaFileId = (com.torvatro.core.trio.Id) recording.mFields.get(199);
			com.torvatro.core.trio.RecordingDownloadStateNotify notify = com.torvatro.core.trio.RecordingDownloadStateNotify.create(id, clientId, com.torvatro.core.trio.DownloadState.COMPLETED, mediaFileId);
			// Uses the same TAG and standard remote query properties as the permanent-delete
			// request.
			com.torvatro.core.querypatterns.IQueryQuestionAnswer question = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(notify, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl.TAG, null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
			question.get_responseSignal().add(new com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl_notifyClientAfterDownloadComplete_1104__Fun(this.taskId, this.needToReloadUi, this.manager), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl", "SideLoadingManagerImpl.hx", "notifyClientAfterDownloadComplete"}, new String[]{"lineNumber"}, new double[]{1104.0}));
			question.get_errorSignal().add(new com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl_notifyClientAfterDownloadComplete_1105__Fun(this.taskId, this.needToReloadUi, this.manager), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl", "SideLoadingManagerImpl.hx", "notifyClientAfterDownloadComplete"}, new String[]{"lineNumber"}, new double[]{1105.0}));
			question.start(null, null);
		}
		return null;
	}
	
	
	public int taskId;
	public boolean needToReloadUi;
	public SideLoadingManagerImpl manager;
	
}
