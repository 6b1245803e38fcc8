/*
 * Begins audio stream work when called with no arguments. It stores the listener and session id on
 * the model and stops any what's-on delay still held. It then starts a single app-scoped timer
 * that calls onWhatsOnTimerFired after WHATS_ON_DELAY_PERIOD; the session id stored here is the
 * one the later search request uses.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Closure;
import haxe.lang.Function;

public class AudioStreamModelImpl_start_67__Fun extends Function
{
	public AudioStreamModelImpl_start_67__Fun(com.torvatro.core.trio.Id sessionId, com.torvatro.uimodels.stream.AudioStreamModelListener listener, com.torvatro.uimodels.stream.AudioStreamModelImpl streamModel)
	{
		super(0, 0);
		this.sessionId = sessionId;
		this.listener = listener;
		this.streamModel = streamModel;
	}
	
	
	public Object __hx_invoke0_o()
	{

		this.streamModel.mAudioStreamModelListener = this.listener;
		this.streamModel.mSessionId = this.sessionId;						

		// Stopping the old delay first means that each start call restarts the countdown instead
		// of leaving an earlier timer running.
		if(this.streamModel.mWhatsOnDelay != null)
			this.streamModel.stopWhatsOnDelay();
		
		this.streamModel.mWhatsOnDelay = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new Closure(this.streamModel, "onWhatsOnTimerFired"), false, "Delay WhatsOn searsh", com.torvatro.uimodels.stream.AudioStreamModelImpl.WHATS_ON_DELAY_PERIOD, 1);		

		return null;
	}
	
	
	public com.torvatro.uimodels.stream.AudioStreamModelListener listener;
	
	public com.torvatro.core.trio.Id sessionId;
	
	public com.torvatro.uimodels.stream.AudioStreamModelImpl streamModel;
	
}
