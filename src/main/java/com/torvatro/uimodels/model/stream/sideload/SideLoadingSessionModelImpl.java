/*
 * Runs a chain of asynchronous steps whose results land in mMfsId and mDaktKey. The key is
 * requested only after the MFS id is stored, so both getters are set by the time the ready call
 * fires. Each answer handler returns early when mListener is null, and that is how destroy cancels
 * the chain. __hx_getField, __hx_invokeField and __hx_getFields let the Haxe runtime reach members
 * by name, which is how the Closure callbacks, such as the one naming onCreateSessionWithDvrError,
 * reach their methods.
 */
package com.torvatro.uimodels.model.stream.sideload;

/**
 * Prepares a download of a recording through the best transcoder: on the core thread it asks the
 * transcoder to open a session with the DVR and looks the recording's MFS id up with the service;
 * with the MFS id known it asks the transcoder for its DAKT key. When both are in, the listener
 * hears onSideLoadingSessionModelReady and reads them with getMfsId and getDaktKey; any failure
 * reaches it as onSideLoadingSessionError with a SideLoadingErrorCodes value. destroy stops
 * answers still on their way from reaching the listener.
 */
public class SideLoadingSessionModelImpl extends haxe.lang.HxObject
{
	public SideLoadingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * The transcoder is chosen once, here. A null recording counts as non-premium, and its id
	 * stays null.
	 */
	public SideLoadingSessionModelImpl(com.torvatro.core.trio.Recording recording, com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelListener listener)
	{
		com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingSessionModelImpl(this, recording, listener);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingSessionModelImpl(com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl __hx_this, com.torvatro.core.trio.Recording recording, com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelListener listener)
	{
		__hx_this.mRecording = recording;
		__hx_this.mListener = listener;
		__hx_this.mMfsId = null;
		__hx_this.mDaktKey = null;
		__hx_this.mRecordingId = null;
		// A recording whose field holds nothing leaves mRecordingId null. mHasCalled is set before
		// the value is read from mFields.
		if (( recording != null ))
		{
			// field 199 of the recording is its recordingId
			recording.mHasCalled.set(199, true);
			java.lang.Object recordingId = recording.mFields.get(199);
			__hx_this.mRecordingId = ( (( recordingId == null )) ? (null) : (((com.torvatro.core.trio.Id) (recordingId) )) );
		}
		
		// Null when no transcoder fits. createSideLoadingSession then reports
		// SELECTED_TRANSCODER_NOT_FOUND instead of starting.
		__hx_this.mTranscoderDevice = com.torvatro.uimodels.stream.setup.TranscoderDevice.getBestTranscoder(false, ( ( recording != null ) && com.torvatro.uimodels.stream.DrmUtils.isPremiumRecordingForDownLoad(recording) ));
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl(((com.torvatro.core.trio.Recording) (arr.__get(0)) ), ((com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelListener) (arr.__get(1)) ));
	}
	
	
	public static java.lang.String TAG = "SideLoadingSessionModelImpl";
	
	public com.torvatro.core.trio.Recording mRecording;
	
	public com.torvatro.core.trio.Id mRecordingId;
	
	public com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelListener mListener;
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice mTranscoderDevice;
	
	/**
	 * Null until the MFS id answer is processed, and it stays null after an error.
	 */
	public java.lang.String mMfsId;
	
	/**
	 * Null until a DAKT answer with a key arrives; set just before the listener is told the
	 * session is ready.
	 */
	public java.lang.String mDaktKey;
	
	public java.lang.String getMfsId()
	{
		return this.mMfsId;
	}
	
	
	public java.lang.String getDaktKey()
	{
		return this.mDaktKey;
	}
	
	
	/**
	 * With no transcoder the error is sent synchronously, so the listener can hear of it before
	 * this call returns. Otherwise the work continues on the core thread and results arrive later.
	 */
	public void createSideLoadingSession()
	{
		if (( this.mTranscoderDevice == null ))
		{
			this.sendError(com.torvatro.shim.stream.StreamErrorEnum.STREAMING_SETUP_REQUIRED, com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes.SELECTED_TRANSCODER_NOT_FOUND, "No transcoder available");
			return;
		}
		
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl_createSideLoadingSession_67__Fun(this));
	}
	
	
	/**
	 * The transcoder opens its session with the current DVR; a failure there shows later as a
	 * failed download, so only the log hears of it.
	 */
	public void createSessionWithDvr()
	{
		// Only failure gets a handler here; a successful session needs no further step in this
		// class.
		this.mTranscoderDevice.createSessionOnCurrentDVR().catchError(new haxe.lang.Closure(this, "onCreateSessionWithDvrError"));
	}
	
	
	public void onCreateSessionWithDvrError(java.lang.Object error)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl.TAG, ( ( com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl.TAG + " createSessionWithDvr failed: " ) + haxe.root.Std.string(error) )}));
	}
	
	
	/**
	 * The idSequence answer carries the MFS id in its raw field (644).
	 */
	public void processMfsIdResponse(com.torvatro.core.querypatterns.IQueryQuestionAnswer query)
	{
		// A null listener means destroy has run: the answer is dropped and no DAKT request is
		// sent.
		if (( this.mListener == null ))
		{
			return;
		}
		
		com.torvatro.core.trio.ITrioObject response = ( (( query == null )) ? (null) : (query.get_response()) );
		java.lang.Object mfsId = null;
		// Any other response type, or a null query, leaves mfsId null and ends in
		// MFS_ID_QUERY_ERROR.
		if (( response instanceof com.torvatro.core.trio.IdSequence ))
		{
			com.torvatro.core.trio.IdSequence sequence = ((com.torvatro.core.trio.IdSequence) (response) );
			sequence.mHasCalled.set(644, true);
			mfsId = sequence.mFields.get(644);
		}
		
		if (( mfsId == null ))
		{
			this.sendError(com.torvatro.shim.stream.StreamErrorEnum.FAILED_TO_CREATE_SESSION, com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes.MFS_ID_QUERY_ERROR, "No MFS id");
			return;
		}
		
		// The MFS id is stored before the key is requested, so it is already set when
		// onDaktResponse signals ready.
		this.mMfsId = haxe.root.Std.string(mfsId);
		this.sendDaktRequest();
	}
	
	
	/**
	 * Reports FAILED_TO_CREATE_SESSION with the same MFS_ID_QUERY_ERROR code as an answer with no
	 * id. When called by name with no argument, error is null.
	 */
	public void onMfsIdError(java.lang.Object error)
	{
		this.sendError(com.torvatro.shim.stream.StreamErrorEnum.FAILED_TO_CREATE_SESSION, com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes.MFS_ID_QUERY_ERROR, ( "MFS id search failed: " + haxe.root.Std.string(error) ));
	}
	
	
	public void sendDaktRequest()
	{
		// catchError is attached before whenDelivered. Each of the two function objects holds this
		// model and receives either the failure or the delivered answer.
		this.mTranscoderDevice.requestDAKTKey().catchError(new com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl_sendDaktRequest_178__Fun(this)).whenDelivered(new com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl_sendDaktRequest_175__Fun(this));
	}
	
	
	/**
	 * The transcoder's json/dakt answer holds the key under "key" (its version, which the streaming
	 * session reads, under "keyVersion").
	 */
	public void onDaktResponse(java.lang.Object response)
	{
		if (( this.mListener == null ))
		{
			return;
		}
		
		// Reflect.field reads "key" by name from the dynamic answer. A null response, or one
		// without that field, becomes a DAKT_ERROR reported as STREAMING_SETUP_REQUIRED.
		java.lang.Object key = ( (( response == null )) ? (null) : (haxe.root.Reflect.field(response, "key")) );
		if (( key == null ))
		{
			this.sendError(com.torvatro.shim.stream.StreamErrorEnum.STREAMING_SETUP_REQUIRED, com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes.DAKT_ERROR, ( "Dakt returned no key: " + haxe.root.Std.string(response) ));
			return;
		}
		
		this.mDaktKey = haxe.root.Std.string(key);
		// This is the only place ready fires, and both mMfsId and mDaktKey are set by then.
		this.mListener.onSideLoadingSessionModelReady();
	}
	
	
	/**
	 * The message goes only to the log; the listener gets the enum and the code, with null
	 * details.
	 */
	public void sendError(com.torvatro.shim.stream.StreamErrorEnum streamError, int errorCode, java.lang.String message)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl.TAG, ( ( ( ( ( com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl.TAG + " sendError " ) + haxe.root.Std.string(streamError) ) + " code " ) + errorCode ) + ( " " + message ) )}));
		if (( this.mListener != null ))
		{
			this.mListener.onSideLoadingSessionError(streamError, errorCode, null);
		}
		
	}
	
	
	/**
	 * Only the listener is cleared. Requests already sent still complete, but their handlers drop
	 * the results and sendError stays silent.
	 */
	public void destroy()
	{
		this.mListener = null;
	}
	
	
	/**
	 * Methods come back as Closure objects bound to this instance; any other name is passed to
	 * HxObject.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecording": return this.mRecording;
			case "mRecordingId": return this.mRecordingId;
			case "mListener": return this.mListener;
			case "mTranscoderDevice": return this.mTranscoderDevice;
			case "mMfsId": return this.mMfsId;
			case "mDaktKey": return this.mDaktKey;
			case "getMfsId": return new haxe.lang.Closure(this, "getMfsId");
			case "getDaktKey": return new haxe.lang.Closure(this, "getDaktKey");
			case "createSideLoadingSession": return new haxe.lang.Closure(this, "createSideLoadingSession");
			case "createSessionWithDvr": return new haxe.lang.Closure(this, "createSessionWithDvr");
			case "onCreateSessionWithDvrError": return new haxe.lang.Closure(this, "onCreateSessionWithDvrError");
			case "processMfsIdResponse": return new haxe.lang.Closure(this, "processMfsIdResponse");
			case "onMfsIdError": return new haxe.lang.Closure(this, "onMfsIdError");
			case "sendDaktRequest": return new haxe.lang.Closure(this, "sendDaktRequest");
			case "onDaktResponse": return new haxe.lang.Closure(this, "onDaktResponse");
			case "sendError": return new haxe.lang.Closure(this, "sendError");
			case "destroy": return new haxe.lang.Closure(this, "destroy");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	/**
	 * Arguments are read by position and converted with Runtime helpers. onMfsIdError alone
	 * accepts an empty argument array.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "getMfsId": return this.getMfsId();
			case "getDaktKey": return this.getDaktKey();
			case "createSideLoadingSession": this.createSideLoadingSession(); return null;
			case "createSessionWithDvr": this.createSessionWithDvr(); return null;
			case "onCreateSessionWithDvrError": this.onCreateSessionWithDvrError(dynargs.__get(0)); return null;
			case "processMfsIdResponse": this.processMfsIdResponse(((com.torvatro.core.querypatterns.IQueryQuestionAnswer) (dynargs.__get(0)) )); return null;
			case "onMfsIdError": this.onMfsIdError(( (( dynargs.length > 0 )) ? (dynargs.__get(0)) : (null) )); return null;
			case "sendDaktRequest": this.sendDaktRequest(); return null;
			case "onDaktResponse": this.onDaktResponse(dynargs.__get(0)); return null;
			case "sendError": this.sendError(((com.torvatro.shim.stream.StreamErrorEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2))); return null;
			case "destroy": this.destroy(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	/**
	 * This class's field names go in before the superclass adds its own.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mDaktKey");
		baseArr.push("mMfsId");
		baseArr.push("mTranscoderDevice");
		baseArr.push("mListener");
		baseArr.push("mRecordingId");
		baseArr.push("mRecording");
		super.__hx_getFields(baseArr);
	}
	
	
}
