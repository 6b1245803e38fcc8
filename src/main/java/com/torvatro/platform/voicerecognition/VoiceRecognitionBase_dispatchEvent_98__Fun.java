/*
 * A zero-argument callable that delivers one voice recognition event, holding the event and the
 * base that handles it. When invoked, it drops the event with a trace message if no session is
 * flagged as running. Otherwise it lets the base do its platform-specific handling, clears the
 * shared session flag on an error or final-results event, and then calls each registered listener
 * in order with the event.
 */
package com.torvatro.platform.voicerecognition;

import haxe.Log;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class VoiceRecognitionBase_dispatchEvent_98__Fun extends Function {
	public VoiceRecognitionBase_dispatchEvent_98__Fun(VoiceRecognitionEvent event_, VoiceRecognitionBase base_) {
		super(0, 0);
		this.event = event_;
		this.base = base_;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		if(!VoiceRecognitionBase.gIsVoiceRecognitionSessionInProgress) {
			Log.trace.__hx_invoke2_o(0, (("Platform VoiceRecognition API: VoiceRecognitionEvent." + Std.string(event)) + " has been received without active voice recognition session. Ignoring this event."), 0, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.platform.voicerecognition.VoiceRecognitionBase", "VoiceRecognitionBase.hx", "dispatchEvent"}, new String[]{"lineNumber"}, new double[]{102}));
			return null;
		}
		
		// This runs before the flag is cleared, so the platform handler still sees the session as
		// active even for an ending event.
		this.base.doPlatformSpecificEventHandling(this.event);
		int index = haxe.lang.Runtime.toInt(this.event.index);
		
		// RECOGNITION_ERROR and RECOGNITION_RESULTS end the session
		if((index == 4) || (index == 5)) {
			// The flag is cleared before the listeners run, so a listener that sets it again is
			// not overwritten afterwards.
			VoiceRecognitionBase.gIsVoiceRecognitionSessionInProgress = false;
		}
		
		Array listeners = VoiceRecognitionBase.mListeners;
		int i = 0;
		
		// The length is read again on each pass, so a listener appended during dispatch is also
		// called in this pass.
		while((i < listeners.length)) {
			Function listener = ((Function) (listeners.__get(i)));
			i = (i + 1);
			listener.__hx_invoke1_o(0, this.event);
		}
		
		return null;
	}
	
	
	public VoiceRecognitionBase base;
	public VoiceRecognitionEvent event;
}
