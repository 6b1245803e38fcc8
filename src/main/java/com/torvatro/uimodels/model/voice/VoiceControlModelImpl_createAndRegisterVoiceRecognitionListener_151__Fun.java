/*
 * Single-argument listener that takes a voice recognition event and wraps it, together with the
 * owning control model, in a second function. It passes that function to
 * CoreThread.transferToCoreThread and returns null.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.util.CoreThread;
import com.torvatro.platform.voicerecognition.VoiceRecognitionEvent;

import haxe.lang.Function;

@SuppressWarnings({
	"rawtypes",
	"unchecked"
})
public class VoiceControlModelImpl_createAndRegisterVoiceRecognitionListener_151__Fun extends Function {

	public VoiceControlModelImpl_createAndRegisterVoiceRecognitionListener_151__Fun (VoiceControlModelImpl	impl) {
		super((int)1, (int)0);
		this._g = impl;
		
	}
	
		
	@Override public java.lang.Object __hx_invoke1_o(double numericEvent, java.lang.Object dynamicEvent) {
		// A numeric argument arrives in the double slot when the object slot is undefined
		VoiceRecognitionEvent event = ((dynamicEvent == haxe.lang.Runtime.undefined) ? ((VoiceRecognitionEvent) ((java.lang.Object) Double.valueOf(numericEvent))) : ((VoiceRecognitionEvent) dynamicEvent));
		// The follow-up function captures both the event and the model so it can act on them when
		// it is later invoked.
		CoreThread.transferToCoreThread(new VoiceControlModelImpl_createAndRegisterVoiceRecognitionListener_153__Fun(event, this._g));
		return null;
	}
	
	
	public VoiceControlModelImpl	_g;
}
