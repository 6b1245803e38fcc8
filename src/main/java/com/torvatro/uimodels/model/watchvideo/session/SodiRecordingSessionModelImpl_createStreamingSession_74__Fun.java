/*
 * Bridges a zero-argument signal call to the owning model's session-create response handling.
 */
package com.torvatro.uimodels.model.watchvideo.session;

// Callback for the session create query's response and error signals
public class SodiRecordingSessionModelImpl_createStreamingSession_74__Fun extends haxe.lang.Function
{
    public SodiRecordingSessionModelImpl_createStreamingSession_74__Fun(com.torvatro.uimodels.model.watchvideo.session.SodiRecordingSessionModelImpl model)
    {
        super(0, 0);
        this.model = model;
    }
    
    
    @Override public  java.lang.Object __hx_invoke0_o()
    {
        // Reads mCreateSessionQuery when the signal fires, so the handler receives whichever query
        // the model holds at that moment.
        this.model.processSessionCreateRequestResponse(this.model.mCreateSessionQuery);
        return null;
    }
    
    
    public com.torvatro.uimodels.model.watchvideo.session.SodiRecordingSessionModelImpl model;
    
}
