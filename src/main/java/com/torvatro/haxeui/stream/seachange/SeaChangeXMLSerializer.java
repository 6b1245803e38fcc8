package com.torvatro.haxeui.stream.seachange;

/**
 * Maps XML element names to class names so the base serializer builds the matching type for each
 * element.
 */
public class SeaChangeXMLSerializer extends com.torvatro.haxeui.utils.TiVoXMLSerializer
{
	
	/**
	 * Skips the registrations, so an instance made this way has no SeaChange mappings.
	 */
	public SeaChangeXMLSerializer(haxe.lang.EmptyObject empty)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public SeaChangeXMLSerializer()
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
		com.torvatro.haxeui.stream.seachange.SeaChangeXMLSerializer.__hx_ctor_com_torvatro_haxeui_stream_seachange_SeaChangeXMLSerializer(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_haxeui_stream_seachange_SeaChangeXMLSerializer(com.torvatro.haxeui.stream.seachange.SeaChangeXMLSerializer serializer)
	{
		{
			// The base setup must run first so that the types map exists before the entries below
			// are added.
			com.torvatro.haxeui.utils.TiVoXMLSerializer.__hx_ctor_com_torvatro_haxeui_utils_TiVoXMLSerializer(serializer);
			serializer.types.set("Session", "com.torvatro.haxeui.stream.seachange.SeaChangeSessionResponse");
			serializer.types.set("Playlist", "com.torvatro.uimodels.stream.seachange.SeaChangePlaylist");
			serializer.types.set("Asset", "com.torvatro.uimodels.stream.seachange.SeaChangeAsset");
			serializer.types.set("Channel", "com.torvatro.uimodels.stream.seachange.SeaChangeChannel");
			serializer.types.set("CreateSession", "com.torvatro.haxeui.stream.seachange.SeaChangeCreateSession");
			serializer.types.set("PlayNotification", "com.torvatro.haxeui.stream.seachange.SeaChangePlayNotification");
			serializer.types.set("PauseNotification", "com.torvatro.haxeui.stream.seachange.SeaChangePauseNotification");
			serializer.types.set("KeepAliveNotification", "com.torvatro.haxeui.stream.seachange.SeaChangeKeepAlive");
			serializer.types.set("DeleteSession", "com.torvatro.haxeui.stream.seachange.SeaChangeDeleteSession");
			// Error elements become SeaChangeSessionErrorResponse instead of a session response.
			serializer.types.set("Error", "com.torvatro.haxeui.stream.seachange.SeaChangeSessionErrorResponse");
		}
		
	}
	
	
	public static  com.torvatro.haxeui.stream.seachange.SeaChangeXMLSerializer mInstance;
	
	/**
	 * Created on the first call; later calls return the same instance.
	 */
	public static   com.torvatro.haxeui.stream.seachange.SeaChangeXMLSerializer getInstance()
	{
		if (( com.torvatro.haxeui.stream.seachange.SeaChangeXMLSerializer.mInstance == null )) 
		{
			com.torvatro.haxeui.stream.seachange.SeaChangeXMLSerializer.mInstance = new com.torvatro.haxeui.stream.seachange.SeaChangeXMLSerializer();
		}
		
		return com.torvatro.haxeui.stream.seachange.SeaChangeXMLSerializer.mInstance;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.haxeui.stream.seachange.SeaChangeXMLSerializer(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.haxeui.stream.seachange.SeaChangeXMLSerializer();
	}
	
	
}
