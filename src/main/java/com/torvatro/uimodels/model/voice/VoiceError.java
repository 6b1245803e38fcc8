/*
 * An enumeration of ten voice recognition failure kinds, numbered 0 to 9 in declaration order.
 * getTag turns an index into the constant's name, and __hx_values turns an index into the constant
 * itself. VoiceControlModelImpl relies on __hx_values to look up a VoiceError directly from a
 * platform error's index.
 */
package com.torvatro.uimodels.model.voice;

/**
 * Why a voice recognition failed: the platform's VoiceRecognitionError cases, by the same index
 * (VoiceControlModelImpl maps one to the other).
 */
public  class VoiceError extends haxe.lang.Enum
{
	public VoiceError(int index)
	{
		super(index);
	}
	
	/**
	 * Apart from the index mapping, VoiceControlModelImpl also reports this value when a final
	 * result arrives with no transcription text.
	 */
	public static final com.torvatro.uimodels.model.voice.VoiceError RECOGNITION_ERROR = new com.torvatro.uimodels.model.voice.VoiceError(0);
	
	public static final com.torvatro.uimodels.model.voice.VoiceError NETWORK_ERROR = new com.torvatro.uimodels.model.voice.VoiceError(1);
	
	public static final com.torvatro.uimodels.model.voice.VoiceError PERMISSION_ERROR = new com.torvatro.uimodels.model.voice.VoiceError(2);
	
	public static final com.torvatro.uimodels.model.voice.VoiceError USER_TIMEOUT_ERROR = new com.torvatro.uimodels.model.voice.VoiceError(3);
	
	public static final com.torvatro.uimodels.model.voice.VoiceError LANGUAGE_ERROR = new com.torvatro.uimodels.model.voice.VoiceError(4);
	
	/**
	 * VoiceControlModelImpl does not map the platform's CANCELLED through __hx_values. It reports
	 * that case as onSpeechCanceled instead.
	 */
	public static final com.torvatro.uimodels.model.voice.VoiceError CANCELLED = new com.torvatro.uimodels.model.voice.VoiceError(5);
	
	public static final com.torvatro.uimodels.model.voice.VoiceError OTHER_ERROR = new com.torvatro.uimodels.model.voice.VoiceError(6);
	
	public static final com.torvatro.uimodels.model.voice.VoiceError NETWORK_TIMEOUT_ERROR = new com.torvatro.uimodels.model.voice.VoiceError(7);
	
	public static final com.torvatro.uimodels.model.voice.VoiceError CLIENT_ERROR = new com.torvatro.uimodels.model.voice.VoiceError(8);
	
	public static final com.torvatro.uimodels.model.voice.VoiceError SERVER_ERROR = new com.torvatro.uimodels.model.voice.VoiceError(9);
	
	
	@Override public  java.lang.String getTag()
	{
		// Looks the name up by index. For example, SERVER_ERROR has index 9, so its tag is
		// "SERVER_ERROR".
		return com.torvatro.uimodels.model.voice.VoiceError.__hx_constructs[this.index];
	}
	
	
	/**
	 * The order must match the constructor indices, because lookups go by index. For example,
	 * __hx_values[7] is NETWORK_TIMEOUT_ERROR. An index of 10 or above throws an
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final com.torvatro.uimodels.model.voice.VoiceError[] __hx_values = new com.torvatro.uimodels.model.voice.VoiceError[]{RECOGNITION_ERROR, NETWORK_ERROR, PERMISSION_ERROR, USER_TIMEOUT_ERROR, LANGUAGE_ERROR, CANCELLED, OTHER_ERROR, NETWORK_TIMEOUT_ERROR, CLIENT_ERROR, SERVER_ERROR};
	
	/**
	 * The names are in the same order as __hx_values, so each index gives a constant and its own
	 * name.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"RECOGNITION_ERROR", "NETWORK_ERROR", "PERMISSION_ERROR", "USER_TIMEOUT_ERROR", "LANGUAGE_ERROR", "CANCELLED", "OTHER_ERROR", "NETWORK_TIMEOUT_ERROR", "CLIENT_ERROR", "SERVER_ERROR"};
	
}
