/*
 * Enumerates the requests that can be passed to a voice-assistant handler, as a ParamEnum whose
 * index selects the case and whose array carries that case's arguments. Cases with no arguments
 * are single shared instances built in the static block with a null array; cases with arguments
 * are created fresh by their factory methods. getTag maps the index back to the case name through
 * __hx_constructs, so every index must match that array's order.
 */
package com.torvatro.platform.app;

public class VoiceAssistantHandlerParamType extends haxe.lang.ParamEnum
{

	public VoiceAssistantHandlerParamType(int index, java.lang.Object[] p)
	{
		super(index, p);
	}


	/**
	 * A shared instance with index 0, assigned in the static block below.
	 */
	public static final com.torvatro.platform.app.VoiceAssistantHandlerParamType TIVO_SERVICE_CREDENTIALS;

	public static final com.torvatro.platform.app.VoiceAssistantHandlerParamType CLIENT_DEVICE_INFO;

	public static com.torvatro.platform.app.VoiceAssistantHandlerParamType SWITCH_SCREEN(java.lang.String screenName)
	{
		return new com.torvatro.platform.app.VoiceAssistantHandlerParamType(2, new java.lang.Object[]{screenName});
	}


	public static com.torvatro.platform.app.VoiceAssistantHandlerParamType SCREEN_NAME(java.lang.String name)
	{
		return new com.torvatro.platform.app.VoiceAssistantHandlerParamType(3, new java.lang.Object[]{name});
	}


	public static com.torvatro.platform.app.VoiceAssistantHandlerParamType MEDIA_REQUEST(com.torvatro.uimodels.model.MediaControllerEvent event)
	{
		return new com.torvatro.platform.app.VoiceAssistantHandlerParamType(4, new java.lang.Object[]{event});
	}


	/**
	 * Index 5 sits between the argument-taking factories, keeping each index aligned with its
	 * position in __hx_constructs.
	 */
	public static final com.torvatro.platform.app.VoiceAssistantHandlerParamType CLOUD2CLOUD_PHASE2_ENABLED;

	/**
	 * The four strings are stored in parameter order; index 6 maps to the last name in
	 * __hx_constructs.
	 */
	public static com.torvatro.platform.app.VoiceAssistantHandlerParamType DIRECT_PLAY_REQUEST(java.lang.String providerTSN, java.lang.String contentID, java.lang.String bodyID, java.lang.String mediaType)
	{
		return new com.torvatro.platform.app.VoiceAssistantHandlerParamType(6, new java.lang.Object[]{providerTSN, contentID, bodyID, mediaType});
	}


	@Override
	public java.lang.String getTag()
	{
		return com.torvatro.platform.app.VoiceAssistantHandlerParamType.__hx_constructs[index];
	}


	/**
	 * This order defines the tag lookup: for example, an instance built by SWITCH_SCREEN has index
	 * 2, so getTag returns "SWITCH_SCREEN".
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"TIVO_SERVICE_CREDENTIALS", "CLIENT_DEVICE_INFO", "SWITCH_SCREEN", "SCREEN_NAME", "MEDIA_REQUEST", "CLOUD2CLOUD_PHASE2_ENABLED", "DIRECT_PLAY_REQUEST"};
	static
	{
		TIVO_SERVICE_CREDENTIALS = new com.torvatro.platform.app.VoiceAssistantHandlerParamType(0, null);
		CLIENT_DEVICE_INFO = new com.torvatro.platform.app.VoiceAssistantHandlerParamType(1, null);
		CLOUD2CLOUD_PHASE2_ENABLED = new com.torvatro.platform.app.VoiceAssistantHandlerParamType(5, null);
	}


}
