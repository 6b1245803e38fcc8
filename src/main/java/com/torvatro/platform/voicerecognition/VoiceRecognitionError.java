/*
 * Lists the ways a voice recognition attempt can fail, as a parameterized enum whose index selects
 * the case and whose tag comes from a name table. Most cases are shared constant instances.
 * PERMISSION_ERROR is instead a factory that carries one boolean parameter.
 */
package com.torvatro.platform.voicerecognition;

import haxe.lang.ParamEnum;

public class VoiceRecognitionError extends ParamEnum {
		public static final VoiceRecognitionError RECOGNITION_ERROR = new VoiceRecognitionError(0, null);
		
		public static final VoiceRecognitionError NETWORK_ERROR = new VoiceRecognitionError(1, null);
		
		/**
		 * Each call allocates a new instance with the boolean as its only parameter, so two calls
		 * never return the same object and a reference comparison between them is false.
		 */
		public static VoiceRecognitionError PERMISSION_ERROR(boolean value) {
			return new VoiceRecognitionError(2, new java.lang.Object[]{value});
		}
		
		
		public static final VoiceRecognitionError USER_TIMEOUT_ERROR = new VoiceRecognitionError(3, null);
		
		public static final VoiceRecognitionError LANGUAGE_ERROR = new VoiceRecognitionError(4, null);
		
		public static final VoiceRecognitionError CANCELLED = new VoiceRecognitionError(5, null);
		
		public static final VoiceRecognitionError OTHER_ERROR = new VoiceRecognitionError(6, null);
		
		public static final VoiceRecognitionError NETWORK_TIMEOUT_ERROR = new VoiceRecognitionError(7, null);
		
		public static final VoiceRecognitionError CLIENT_ERROR = new VoiceRecognitionError(8, null);
		
		public static final VoiceRecognitionError SERVER_ERROR = new VoiceRecognitionError(9, null);
		
		
		public VoiceRecognitionError(int index, Object[] params) {
			super(index, params);
		}
		
		
		@Override
		public java.lang.String getTag() {
			// The tag is found by using the index as a position in the name table; for example,
			// CANCELLED has index 5 and gets "CANCELLED".
			return VoiceRecognitionError.__hx_constructs[index];
		}
		
		
		/**
		 * The order of this table must match the indices passed to the constructors above, or
		 * getTag returns the wrong name.
		 */
		public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"RECOGNITION_ERROR", "NETWORK_ERROR", "PERMISSION_ERROR", "USER_TIMEOUT_ERROR", "LANGUAGE_ERROR", "CANCELLED", "OTHER_ERROR", "NETWORK_TIMEOUT_ERROR", "CLIENT_ERROR", "SERVER_ERROR"};
		
		
	}
