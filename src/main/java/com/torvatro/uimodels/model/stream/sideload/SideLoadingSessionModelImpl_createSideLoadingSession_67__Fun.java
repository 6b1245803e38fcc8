/*
 * Zero-argument step that starts a side-loading session on the model's transcoder. It logs the
 * transcoder's body id. With a recording id, it creates the DVR session and runs an Mfs id search
 * whose response and error go back to the model. Without one, it reports a failed session creation
 * instead.
 */
package com.torvatro.uimodels.model.stream.sideload;

@SuppressWarnings(value={"rawtypes"})
public class SideLoadingSessionModelImpl_createSideLoadingSession_67__Fun extends haxe.lang.Function
{
	public    SideLoadingSessionModelImpl_createSideLoadingSession_67__Fun(com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl manager)
	{
		super(0, 0);
		this.manager = manager;
	}
	
	
	public  com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl manager;
	
	@Override public  Object __hx_invoke0_o()
	{		
		// The log is sent as a dynamic call to the logger's log method with level, tag and
		// message; building the message reads mTranscoderDevice, so that field must be set even
		// when the recording id is null.
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object [] {com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl.TAG, com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl.TAG + " doCreateSession using transcoder=" + this.manager.mTranscoderDevice.get_bodyId()}));
		if (this.manager.mRecordingId != null)
		{
			// The DVR session is created before the search is built or started.
			this.manager.createSessionWithDvr();
			com.torvatro.core.trio.IdSearch search = com.torvatro.uimodels.utils.CommonRequestBuilder.createMfsIdSearchRequest(this.manager.mRecordingId);
			com.torvatro.core.querypatterns.IQueryQuestionAnswer mfsIdSearchQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(search, com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl.TAG, null, null);
			// The response handler keeps the query itself, so processMfsIdResponse can read the
			// answer from it; the dynamic object only carries class, file, method and line
			// position data.
			mfsIdSearchQuery.get_responseSignal().add(new com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl_createSideLoadingSession_82__Fun(mfsIdSearchQuery, this.manager), new haxe.lang.DynamicObject(new java.lang.String [] {"className", "fileName", "methodName"}, new java.lang.Object [] {"com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl", "SideLoadingSessionModelImpl.hx", "createSideLoadingSession"}, new java.lang.String [] {"lineNumber"}, new double [] {82.0}));
			// Errors are routed by method name to the model's onMfsIdError.
			mfsIdSearchQuery.get_errorSignal().add(new haxe.lang.Closure(this.manager, "onMfsIdError"), new haxe.lang.DynamicObject(new java.lang.String [] {"className", "fileName", "methodName"}, new java.lang.Object [] {"com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl", "SideLoadingSessionModelImpl.hx", "createSideLoadingSession"}, new java.lang.String [] {"lineNumber"}, new double [] {83.0}));
			// Started only after both handlers are added, so a signal raised from start already
			// has its listener.
			mfsIdSearchQuery.start(null, null);
		}
		else
		{
			// Detail code 6 and the message go out alongside the enum error.
			this.manager.sendError(com.torvatro.shim.stream.StreamErrorEnum.FAILED_TO_CREATE_SESSION, 6, "No recording");
		}
		
		return null;
	}
	
	
}
