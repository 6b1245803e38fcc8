/*
 * Looks up the stored recording for a sideloading task and sends a permanent-delete request for it
 * in one case: a per-media-file shared preference is set and keepOrginalCopyOnDVR() returns false.
 * The request's success and error signals get two small callbacks. They carry the same task id,
 * reload flag and manager back into handleRecordingDeleteResponse or handleRecordingDeleteError.
 * If no recording is found or the condition fails, nothing is sent and neither handler is called.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.LogLevel;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class SideLoadingManagerImpl_deletePremiumRecording_972__Fun extends Function {
	public SideLoadingManagerImpl_deletePremiumRecording_972__Fun(int taskId, boolean needToReloadUi, SideLoadingManagerImpl manager) {
		super(0, 0);
		this.taskId = taskId;
		this.needToReloadUi = needToReloadUi;
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		// Reads the recording stored for this task id through the manager's database helper; a
		// null result ends the callback right after the log line.
		Recording recording = SideLoadingDataBaseTable.getRecordingFor(this.manager.mDbHelper, this.taskId, null);
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl.TAG, (com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl.TAG + "!!! deletePremiumRecording is called for recording: ") + Std.string(recording)}));
		if (recording != null) {
			// An audit call precedes each read from mFields, here the field used as the media file
			// id.
			recording.mDescriptor.auditGetValue(199, ((boolean) (recording.mHasCalled.exists(199) )), recording.mFields.exists(199));
			java.lang.String mediaFileId = Std.string((com.torvatro.core.trio.Id) recording.mFields.get(199));
			// The preference key is the fixed prefix joined with the media file id string, so each
			// media file has its own flag; an absent key reads as false.
			boolean needToShowAlertForDrm = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getBool(("drmAlertCheckBoxChecked" + mediaFileId), false);
			boolean keepOrginalCopyOnDvr = ( (needToShowAlertForDrm) ? ( !(com.torvatro.uimodels.stream.TranscoderDownloadUtils.keepOrginalCopyOnDVR()) ) : (false) );
			// Both conditionals reduce to deleting only when the preference is true and
			// keepOrginalCopyOnDVR() is false: true and false gives true, so the request is sent,
			// while a false preference skips it whatever the other value is.
			boolean shouldDeleteRecording = ( (needToShowAlertForDrm) ? (keepOrginalCopyOnDvr) : (false) );
			if ((shouldDeleteRecording)) {
				recording.mDescriptor.auditGetValue(64, ((boolean) (recording.mHasCalled.exists(64) )), recording.mFields.exists(64));
				com.torvatro.core.trio.Id recordingId = (com.torvatro.core.trio.Id) recording.mFields.get(64);
				recording.mDescriptor.auditGetValue(199, ((boolean) (recording.mHasCalled.exists(199) )), recording.mFields.exists(199));
				com.torvatro.core.trio.Id mediaFileId1 = (com.torvatro.core.trio.Id) recording.mFields.get(199);
				com.torvatro.core.trio.RecordingUpdate recordingUpdate = com.torvatro.uimodels.utils.CommonRequestBuilder.createPermanentlyDeleteRecordingRequest(recordingId, new Array<com.torvatro.core.trio.Id>(new com.torvatro.core.trio.Id[]{mediaFileId1}));
				com.torvatro.core.querypatterns.IQueryQuestionAnswer question = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(recordingUpdate, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl.TAG, null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
				question.get_responseSignal().add(new com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl_deletePremiumRecording_993__Fun(this.taskId, this.needToReloadUi, this.manager), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl", "SideLoadingManagerImpl.hx", "deletePremiumRecording"}, new String[]{"lineNumber"}, new double[]{993.0}));
				question.get_errorSignal().add(new com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl_deletePremiumRecording_997__Fun(this.taskId, this.needToReloadUi, this.manager), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl", "SideLoadingManagerImpl.hx", "deletePremiumRecording"}, new String[]{"lineNumber"}, new double[]{997.0}));
				question.start(null, null);
			}
		}
		return null;
	}
	
	
	public int taskId;
	public boolean needToReloadUi;
	public SideLoadingManagerImpl manager;
	
}
