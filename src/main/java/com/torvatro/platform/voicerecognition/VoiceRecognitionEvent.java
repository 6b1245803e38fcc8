package com.torvatro.platform.voicerecognition;

import haxe.lang.ParamEnum;
import haxe.root.Array;

/**
 * Events dispatched by voice recognition services.
 */
public class VoiceRecognitionEvent extends ParamEnum {
		/**
		 * The voice recognition service is ready for speech.
		 */
		public static final VoiceRecognitionEvent READY_FOR_SPEECH = new VoiceRecognitionEvent(0, null);
		
		/**
		 * The recognition service has started speech capture.
		 */
		public static final VoiceRecognitionEvent SPEECH_STARTED = new VoiceRecognitionEvent(1, null);
		
		/**
		 * Dispatched when there is a change in the volume level or amplitude of the voice input.
		 */
		public static VoiceRecognitionEvent VOICE_LEVEL_CHANGED(double level) {
			// The level is stored in params. Each call returns a new event.
			return new VoiceRecognitionEvent(2, new java.lang.Object[]{level});
		}
		
		
		/**
		 * The recognition service has ended speech capture.
		 */
		public static final VoiceRecognitionEvent SPEECH_ENDED = new VoiceRecognitionEvent(3, null);
		
		/**
		 * An error has occurred in the recognition process. 
		 */
		public static VoiceRecognitionEvent RECOGNITION_ERROR(com.torvatro.platform.voicerecognition.VoiceRecognitionError error) {
			// Index 4. The dispatch function treats this index as ending the session, so
			// renumbering it means updating that check.
			return new VoiceRecognitionEvent(4, new java.lang.Object[]{error});
		}
		
		
		/**
		 * The final results of the recognition process.
		 */
		public static VoiceRecognitionEvent RECOGNITION_RESULTS(Array<Object> audioResults) {
			// Index 5. Dispatch also treats this index as ending the session.
			return new VoiceRecognitionEvent(5, new java.lang.Object[]{audioResults});
		}
		
		
		/**
		 * When partial results of recognized speech are available, these will begin being returned. This will enable showing the user what is possibly 
		 * being entered while the user is speaking. 
		 */
		public static VoiceRecognitionEvent RECOGNITION_PARTIAL_RESULTS(Array<String> audioResults) {
			// Index 6. Unlike final results, partial results leave the session open.
			return new VoiceRecognitionEvent(6, new java.lang.Object[]{audioResults});
		}
		
		
		public VoiceRecognitionEvent(int index, Object[] params) {
			super(index, params);
		}
		
		
		@Override
		public java.lang.String getTag() {
			return VoiceRecognitionEvent.__hx_constructs[index];
		}
		
		
		/**
		 * getTag looks up names by case index, so this order must match the numbers passed to the
		 * constructors above.
		 */
		public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"READY_FOR_SPEECH", "SPEECH_STARTED", "VOICE_LEVEL_CHANGED", "SPEECH_ENDED", "RECOGNITION_ERROR", "RECOGNITION_RESULTS", "RECOGNITION_PARTIAL_RESULTS"};
		
		
	}
