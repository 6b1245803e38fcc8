/*
 * A zero-argument Function that holds one platform voice event and the model that should receive
 * it. Calling it hands the stored event to onVoiceRecognitionEvent.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.platform.voicerecognition.VoiceRecognitionEvent;

import haxe.lang.Function;

/**
 * Core-thread half of the voice recognition listener: hands the platform event to the model.
 */
@SuppressWarnings({
	"rawtypes",
	"unchecked"
})
public class VoiceControlModelImpl_createAndRegisterVoiceRecognitionListener_153__Fun extends Function {

	public VoiceControlModelImpl_createAndRegisterVoiceRecognitionListener_153__Fun(VoiceRecognitionEvent event, VoiceControlModelImpl impl) {
		super(0, 0);
		this.event = event;
		this._g = impl;
	}


	@Override public java.lang.Object __hx_invoke0_o() {
		// If the model has been destroyed, onVoiceRecognitionEvent returns at once because its
		// listener is null.
		this._g.onVoiceRecognitionEvent(this.event);
		return null;
	}


	public VoiceRecognitionEvent event;

	public VoiceControlModelImpl _g;
}
