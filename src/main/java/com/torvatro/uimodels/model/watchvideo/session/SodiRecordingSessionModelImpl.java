/*
 * Models a streaming session for a cloud recording on top of the shared session model, with EAS
 * support turned off. createStreamingSession builds a session-create request from the recording's
 * fields, logs it, replaces any pending create query with a new remote question-answer query, and
 * attaches one callback to both its response and error signals. That callback runs
 * processSessionCreateRequestResponse. It either stores the returned Session and its streaming URL
 * and starts the keep-alive timer, ends the session when the URL is null, or passes an error
 * response to the base error handler. getNpvrConfiguration looks up the recording's nPVR settings
 * through the device.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import haxe.lang.EmptyObject;

public class SodiRecordingSessionModelImpl extends SodiSessionModelImpl implements ISodiRecordingSessionModel
{
    public static String CN = "SodiRecordingSessionModel";

    public SodiRecordingSessionModelImpl(com.torvatro.core.trio.CloudRecording cr)
    {
        // Construction is split in two: the base is created with the EMPTY marker, then the static
        // initializer on the next line sets up base and subclass state for the given recording.
        super(((EmptyObject) (EmptyObject.EMPTY) ));
        __hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SodiRecordingSessionModelImpl(this, cr);
    }
    
    /**
     * Passes the recording to the base initializer with every other argument null. mSupportsEas is
     * assigned after that call, so no value the base initializer gives it survives.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SodiRecordingSessionModelImpl(com.torvatro.uimodels.model.watchvideo.session.SodiRecordingSessionModelImpl __hx_1_this, com.torvatro.core.trio.CloudRecording cr)
    {
        com.torvatro.uimodels.model.watchvideo.session.SodiSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SodiSessionModelImpl(__hx_1_this, cr, null, null, null, null, null, null, null);
        __hx_1_this.mSupportsEas = false;
    }
    
    
    @Override public void createStreamingSession()
    {
        // requestHandle stays null when field 226 is absent, and createStreamingSessionRequest
        // receives that null as is.
        com.torvatro.core.trio.Id requestHandle = null;
        if (( this.mCloudRecording.mFields.get(226) == null )) {
            requestHandle = null;
        }
        else {
            requestHandle = ((com.torvatro.core.trio.Id) (this.mCloudRecording.mFields.get(226)) );
        }
        
        com.torvatro.core.trio.SessionCreate sessionCreate = this.createStreamingSessionRequest(requestHandle);
        // A null request means no session can be asked for; returning here leaves any existing
        // create query and diagnostic logger untouched.
        if (( sessionCreate == null )) {
            return;
        }
        {
            com.torvatro.core.trio.CloudRecording myThis = this.mCloudRecording;
            // Precondition: the recording must carry field 217, because it is cast to Id and
            // converted with toString without a null check. The audit call records the read before
            // the value is fetched.
            myThis.mDescriptor.auditGetValue(217, myThis.mHasCalled.exists(217), myThis.mFields.exists(217));
            java.lang.String val = ((com.torvatro.core.trio.Id) (myThis.mFields.get(217)) ).toString();
            sessionCreate.mDescriptor.auditSetValue(668, val);
            sessionCreate.mFields.set(668, val);
        }
        
        {
            com.torvatro.core.trio.SessionCreate myThis1 = sessionCreate;
            com.torvatro.core.trio.CloudRecording myThis2 = this.mCloudRecording;
            // Field 116 is marked as called in mHasCalled before its presence is checked, whether
            // or not it holds a value.
            myThis2.mHasCalled.set(116, ((java.lang.Object) (java.lang.Boolean.valueOf(true)) ));
            
            java.lang.String val1 = null;
            // Without field 116 nothing is written to the request's field 186. With it, field 186
            // is copied from that Channel as a string, or as null when the channel lacks it.
            boolean hasField = ( myThis2.mFields.get(116) != null );
            if (hasField) {
                com.torvatro.core.trio.CloudRecording myThis3 = this.mCloudRecording;
                myThis3.mDescriptor.auditGetValue(116, myThis3.mHasCalled.exists(116), myThis3.mFields.exists(116));
                java.lang.Object t = ((com.torvatro.core.trio.Channel) (myThis3.mFields.get(116)) ).mFields.get(186);
                if (( t == null )) {
                    val1 = null;
                }
                else {
                    val1 = haxe.lang.Runtime.toString(t);
                }
                
                myThis1.mDescriptor.auditSetValue(186, val1);
                myThis1.mFields.set(186, val1);
            }
        }
        
        // Builds the short log tag by cutting at the last dot, so a qualified name ending in
        // ".SodiRecordingSessionModelImpl" gives "SodiRecordingSessionModelImpl", and a name
        // without a dot is used whole. Because it reads the runtime class, a subclass logs under
        // its own name.
        java.lang.String _this = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
        java.lang.String separator = ".";
        int idx = (int) haxe.lang.StringExt.lastIndexOf(_this, separator, null);
        java.lang.String className = idx == -1 ? _this : haxe.lang.StringExt.substr(_this, idx + 1, null);
        com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, className, (new java.lang.StringBuilder()).append("Request: ").append(haxe.root.Std.string(sessionCreate)).toString());
        // Any earlier create query is destroyed first so that only the newest request is held in
        // mCreateSessionQuery.
        if (( this.mCreateSessionQuery != null )) {
            this.mCreateSessionQuery.destroy();
            this.mCreateSessionQuery = null;
        }
        
        this.mCreateSessionQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(sessionCreate, "SodiRecordingSessionModel", null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
        // The same callback object serves both signals, so success and error both end in
        // processSessionCreateRequestResponse, which tells them apart by the response type.
        com.torvatro.uimodels.model.watchvideo.session.SodiRecordingSessionModelImpl_createStreamingSession_74__Fun cb = new com.torvatro.uimodels.model.watchvideo.session.SodiRecordingSessionModelImpl_createStreamingSession_74__Fun(this);
        // The DynamicObject passes call-site position info (class, file, method) along with the
        // listener registration.
        this.mCreateSessionQuery.get_responseSignal().add(cb, ((java.lang.Object) (new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.watchvideo.session.SodiRecordingSessionModelImpl", "SodiRecordingSessionModelImpl.hx", "createStreamingSession"}, new java.lang.String[]{"lineNumber"}, new double[]{(double) (75)})) ));
        this.mCreateSessionQuery.get_errorSignal().add(cb, ((java.lang.Object) (new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.watchvideo.session.SodiRecordingSessionModelImpl", "SodiRecordingSessionModelImpl.hx", "createStreamingSession"}, new java.lang.String[]{"lineNumber"}, new double[]{(double) (76)})) ));
        // The query starts only after both listeners are attached, so a response that arrives at
        // once still reaches the callback.
        this.mCreateSessionQuery.start(null, null);
        // The diagnostic logger is created once, tagged as network PVR streaming, and reused on
        // later calls; every call reports a new creation start.
        if (( this.mWatchContentDiagnosticLogger == null )) {
            this.mWatchContentDiagnosticLogger = new com.torvatro.uimodels.stream.WatchContentLoggerImpl(this, this.mCloudRecording, this.getStreamingOIModel(), java.lang.Boolean.valueOf(this.getIsContentReady()), com.torvatro.uimodels.stream.StreamingType.NETWORK_PVR, null, null);
        }
        
        this.mWatchContentDiagnosticLogger.onStreamingSessionCreationStarted();
    }
    
    
    @Override public com.torvatro.core.trio.NpvrConfiguration getNpvrConfiguration()
    {
        // Returns null when there is no device; otherwise the device's IP streaming config
        // resolves the nPVR configuration for this recording.
        com.torvatro.uimodels.model.DeviceInternal dev = this.getDevice();
        if (( dev != null )) {
            return dev.getIpStreamingConfig().getNpvrConfiguration(this.mCloudRecording);
        }
        
        return null;
    }
    
    
    @Override public void processSessionCreateRequestResponse(com.torvatro.core.querypatterns.IQueryQuestionAnswer qqa)
    {
        java.lang.String _this = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
        java.lang.String separator = ".";
        int idx = (int) haxe.lang.StringExt.lastIndexOf(_this, separator, null);
        java.lang.String className = idx == -1 ? _this : haxe.lang.StringExt.substr(_this, idx + 1, null);
        com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, className, (new java.lang.StringBuilder()).append("Response: ").append(haxe.root.Std.string(qqa.get_response())).toString());
        // There are three outcomes: a Session is processed, a SessionErrorResponse goes to the
        // base handler, and any other response is only logged and then destroyed.
        if (((java.lang.Object) (qqa.get_response()) ) instanceof com.torvatro.core.trio.Session) {
            this.mSession = ((com.torvatro.core.trio.Session) (qqa.get_response()) );
            // The streaming URL is field 1968 of the session as a string, or null when that field
            // is absent.
            java.lang.Object t1 = this.mSession.mFields.get(1968);
            this.mStreamingUrl = t1 == null ? null : haxe.lang.Runtime.toString(t1);
            // mIsUpdatingSession is cleared as soon as a Session arrives, even if the URL then
            // turns out to be null.
            this.mIsUpdatingSession = false;
            if (( this.mStreamingUrl == null )) {
                // The query is destroyed here because the early return skips the destroy at the
                // end; the failure is reported as FAILED_TO_CREATE_SESSION with code 12.
                qqa.destroy();
                this.streamingSessionFinished(com.torvatro.shim.stream.StreamErrorEnum.FAILED_TO_CREATE_SESSION, 12, "URL is null");
                return;
            }
            
            // The diagnostic logger and flow listener are notified only when set; keep-alive
            // starts only for a session that has a URL.
            if (( this.mWatchContentDiagnosticLogger != null )) {
                this.mWatchContentDiagnosticLogger.onStreamingSessionCreated();
            }
            
            if (( this.mStreamingFlowListener != null )) {
                this.mStreamingFlowListener.onStreamingSessionCreated();
            }
            
            this.startKeepAliveTimer(null);
        }
        else {
            if (((java.lang.Object) (qqa.get_response()) ) instanceof com.torvatro.core.trio.SessionErrorResponse) {
                this.handleSessionCreateErrorResponse(((com.torvatro.core.trio.SessionErrorResponse) (qqa.get_response()) ));
            }
            
        }
        
        // This destroys the query on every path that reaches it, while mCreateSessionQuery itself
        // keeps its reference.
        qqa.destroy();
    }
    
    
    /**
     * This marker constructor only builds the base with EMPTY and skips the recording setup;
     * __hx_createEmpty relies on it.
     */
    public SodiRecordingSessionModelImpl(haxe.lang.EmptyObject empty)
    {
        super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
    }
    
    
    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.uimodels.model.watchvideo.session.SodiRecordingSessionModelImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
    }
    
    
    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        // The first array element must be a CloudRecording, or the cast throws.
        return new com.torvatro.uimodels.model.watchvideo.session.SodiRecordingSessionModelImpl(((com.torvatro.core.trio.CloudRecording) (arr.__get(0)) ));
    }
    
    
    @SuppressWarnings(value={"unchecked", "rawtypes"}) @Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // The switch uses String.hashCode, and the equals check guards against hash collisions.
        // Each of the three overridden methods is returned as a Closure bound to this, and any
        // other name, or a colliding name that fails equals, falls back to the base lookup.
        switch (field.hashCode()) {
            case 1320969442:
            {
                if ((field).equals("getNpvrConfiguration")) {
                    return new haxe.lang.Closure(this, "getNpvrConfiguration");
                }
                
                break;
            }
            
            
            case 1004641520:
            {
                if ((field).equals("createStreamingSession")) {
                    return new haxe.lang.Closure(this, "createStreamingSession");
                }
                
                break;
            }
            
            
            case -1293903763:
            {
                if ((field).equals("processSessionCreateRequestResponse")) {
                    return new haxe.lang.Closure(this, "processSessionCreateRequestResponse");
                }
                
                break;
            }
            
            
            default:
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
            
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    @SuppressWarnings(value={"unchecked", "rawtypes"}) @Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        // getNpvrConfiguration is called directly and its result returned; the two void methods go
        // through Runtime.slowCallField; every other name is handled by the base.
        switch (field.hashCode()) {
            case 1320969442:
            {
                if ((field).equals("getNpvrConfiguration")) {
                    return this.getNpvrConfiguration();
                }
                
                break;
            }
            
            
            case 1004641520:
            {
                if ((field).equals("createStreamingSession")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                
                return super.__hx_invokeField(field, dynargs);
            }
            
            
            case -1293903763:
            {
                if ((field).equals("processSessionCreateRequestResponse")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                
                return super.__hx_invokeField(field, dynargs);
            }
            
            
            default:
            {
                return super.__hx_invokeField(field, dynargs);
            }
            
        }
        
        return super.__hx_invokeField(field, dynargs);
    }
    
    
}
