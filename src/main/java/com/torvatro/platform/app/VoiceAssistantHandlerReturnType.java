/*
 * Enumerates replies from a voice-assistant handler: several cases share names with the request
 * cases, and ERROR and VOID are added. Each factory packs its arguments into the ParamEnum array
 * at a fixed index, while VOID has no arguments and is one shared instance. getTag reads the name
 * at that index from __hx_constructs.
 */
package com.torvatro.platform.app;

public class VoiceAssistantHandlerReturnType extends haxe.lang.ParamEnum
{

	public VoiceAssistantHandlerReturnType(int index, java.lang.Object[] p)
	{
		super(index, p);
	}


	public static com.torvatro.platform.app.VoiceAssistantHandlerReturnType TIVO_SERVICE_CREDENTIALS(java.lang.String access, java.lang.String refresh)
	{
		return new com.torvatro.platform.app.VoiceAssistantHandlerReturnType(0, new java.lang.Object[]{access, refresh});
	}


	public static com.torvatro.platform.app.VoiceAssistantHandlerReturnType CLIENT_DEVICE_INFO(java.lang.String entityName, java.lang.String entityId, int lineup)
	{
		// lineup is boxed to an Integer inside the Object array.
		return new com.torvatro.platform.app.VoiceAssistantHandlerReturnType(1, new java.lang.Object[]{entityName, entityId, lineup});
	}


	/**
	 * Same-named cases have different indices in the two enums (SCREEN_NAME is 2 here and 3 in
	 * VoiceAssistantHandlerParamType), so compare by type as well as index.
	 */
	public static com.torvatro.platform.app.VoiceAssistantHandlerReturnType SCREEN_NAME(java.lang.String name)
	{
		return new com.torvatro.platform.app.VoiceAssistantHandlerReturnType(2, new java.lang.Object[]{name});
	}


	public static com.torvatro.platform.app.VoiceAssistantHandlerReturnType ERROR(java.lang.String errorMsg)
	{
		return new com.torvatro.platform.app.VoiceAssistantHandlerReturnType(3, new java.lang.Object[]{errorMsg});
	}


	public static final com.torvatro.platform.app.VoiceAssistantHandlerReturnType VOID;

	public static com.torvatro.platform.app.VoiceAssistantHandlerReturnType CLOUD2CLOUD_PHASE2_ENABLED(boolean enabled)
	{
		// enabled is boxed to a Boolean in the argument array.
		return new com.torvatro.platform.app.VoiceAssistantHandlerReturnType(5, new java.lang.Object[]{enabled});
	}


	@Override
	public java.lang.String getTag()
	{
		return com.torvatro.platform.app.VoiceAssistantHandlerReturnType.__hx_constructs[index];
	}


	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"TIVO_SERVICE_CREDENTIALS", "CLIENT_DEVICE_INFO", "SCREEN_NAME", "ERROR", "VOID", "CLOUD2CLOUD_PHASE2_ENABLED"};
	static
	{
		VOID = new com.torvatro.platform.app.VoiceAssistantHandlerReturnType(4, null);
	}


}
