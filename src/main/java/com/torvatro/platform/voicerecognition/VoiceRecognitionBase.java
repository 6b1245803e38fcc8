package com.torvatro.platform.voicerecognition;

/**
 * Base of the platform voice recognition API. Listeners in mListeners receive each event that
 * arrives while a session is in progress; a platform may add its own handling in
 * doPlatformSpecificEventHandling.
 */
public class VoiceRecognitionBase extends haxe.lang.HxObject
{
	public VoiceRecognitionBase(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public VoiceRecognitionBase()
	{
		com.torvatro.platform.voicerecognition.VoiceRecognitionBase.__hx_ctor_com_torvatro_platform_voicerecognition_VoiceRecognitionBase(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_voicerecognition_VoiceRecognitionBase(com.torvatro.platform.voicerecognition.VoiceRecognitionBase __hx_this)
	{
	}
	
	
	/**
	 * Set while a recognition session runs; RECOGNITION_ERROR and RECOGNITION_RESULTS clear it.
	 */
	public static boolean gIsVoiceRecognitionSessionInProgress = false;
	
	/**
	 * Functions of one argument, called in order with each event.
	 */
	public static haxe.root.Array<java.lang.Object> mListeners = new haxe.root.Array<java.lang.Object>();
	
	/**
	 * Hands an event of the platform's recogniser to the listeners, on the core thread.
	 */
	public   void dispatchEvent(com.torvatro.platform.voicerecognition.VoiceRecognitionEvent event)
	{
		com.torvatro.platform.runtime.RuntimeJava.callBack(new com.torvatro.platform.voicerecognition.VoiceRecognitionBase_dispatchEvent_98__Fun(event, this), null);
	}
	
	
	/**
	 * The base platform adds nothing to the listeners' handling.
	 */
	public   void doPlatformSpecificEventHandling(com.torvatro.platform.voicerecognition.VoiceRecognitionEvent event)
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.voicerecognition.VoiceRecognitionBase(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.voicerecognition.VoiceRecognitionBase();
	}
	
	
}
