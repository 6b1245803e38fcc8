/*
 * Permanently deletes a premium recording on the DVR, looked up by recording id. It finds the task
 * waiting for premium delete with that recording id and logs what it found. If there is one, it
 * sends a permanent-delete request for the task's DVR body id and that single recording. Response
 * and error are handled by two callbacks that hold the task and the manager. With no match, only
 * the log line is written.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.root.Std;

public class SideLoadingManagerImpl_deletePremiumRecordingByRecordingId_1020__Fun extends haxe.lang.Function
{
		public SideLoadingManagerImpl_deletePremiumRecordingByRecordingId_1020__Fun(String recordingId, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
		{
				super(0, 0);
				this.recordingId = recordingId;
				this.manager = manager;
		}
		
		
		public  Object __hx_invoke0_o()
		{
				 com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask task = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getWaitingForPremiumDeleteTaskByRecordingId(this.recordingId, this.manager.mDbHelper);
				// The result is logged at INFO with TAG. Std.string turns a missing task into
				// text, so the log call works either way.
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl.TAG, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl.TAG + "!!! deletePremiumRecordingByRecordingId task is : " + Std.string(task)}));
				if (task != null)
				{
						 // The request carries the task's DVR body id and a one-element list with
						 // just this recording id.
						 com.torvatro.core.trio.RecordingUpdate request = com.torvatro.uimodels.utils.CommonRequestBuilder.createPermanentlyDeleteRecordingRequest(new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(task.get_dvrBodyId())), new haxe.root.Array<com.torvatro.core.trio.Id>(new com.torvatro.core.trio.Id[]{new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(this.recordingId))}));
						// The query is built as a standard remote query, labelled with TAG.
						com.torvatro.core.querypatterns.IQueryQuestionAnswer questionAnswer = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(request, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl.TAG, null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
						// Both handlers are attached before start, so a reply cannot arrive with
						// no listener. Each gets position metadata naming this class and method.
						questionAnswer.get_responseSignal().add(new com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl_deletePremiumRecordingByRecordingId_1034__Fun(task, this.manager), new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl", "SideLoadingManagerImpl.hx", "deletePremiumRecordingByRecordingId"}, new String[]{"lineNumber"}, new double[]{1034.0}));
						questionAnswer.get_errorSignal().add(new com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl_deletePremiumRecordingByRecordingId_1038__Fun(task, this.manager), new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl", "SideLoadingManagerImpl.hx", "deletePremiumRecordingByRecordingId"}, new String[]{"lineNumber"}, new double[]{1038.0}));
						// Sending begins only here, after both signals have their handlers.
						questionAnswer.start(null, null);
				}
				return null;
		}
		
		
		public  String recordingId;
		
		public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
}
