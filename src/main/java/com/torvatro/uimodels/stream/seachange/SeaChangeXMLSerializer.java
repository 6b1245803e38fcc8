/*
 * An XML serializer for the SeaChange session messages, built on TiVoXMLSerializer. It fills the
 * inherited types map with XML element names paired with the fully qualified names of the
 * SeaChange model classes. getInstance builds one instance the first time it is called and hands
 * back that same instance after that.
 */
package com.torvatro.uimodels.stream.seachange;

public class SeaChangeXMLSerializer extends com.torvatro.uimodels.utils.TiVoXMLSerializer
{
	
	/**
	 * Passes EMPTY up as well, so neither this class nor the base class runs its initialization.
	 */
	public SeaChangeXMLSerializer(haxe.lang.EmptyObject empty)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public SeaChangeXMLSerializer()
	{
		// Skips the base constructor's own setup here, because the static initializer below runs
		// the base initialization itself.
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
		com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer.__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeXMLSerializer(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeXMLSerializer(com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer serializer)
	{
		{
			// Runs the base initialization before any of the types.set registrations.
			com.torvatro.uimodels.utils.TiVoXMLSerializer.__hx_ctor_com_torvatro_uimodels_utils_TiVoXMLSerializer(serializer);
			serializer.types.set("Session", "com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse");
			serializer.types.set("Playlist", "com.torvatro.uimodels.stream.seachange.SeaChangePlaylist");
			serializer.types.set("Asset", "com.torvatro.uimodels.stream.seachange.SeaChangeAsset");
			serializer.types.set("Channel", "com.torvatro.uimodels.stream.seachange.SeaChangeChannel");
			serializer.types.set("CreateSession", "com.torvatro.uimodels.stream.seachange.SeaChangeCreateSession");
			serializer.types.set("PlayNotification", "com.torvatro.uimodels.stream.seachange.SeaChangePlayNotification");
			serializer.types.set("PauseNotification", "com.torvatro.uimodels.stream.seachange.SeaChangePauseNotification");
			// Element names do not always match the class names: KeepAliveNotification maps to
			// SeaChangeKeepAlive, Session maps to SeaChangeSessionResponse, and Error maps to
			// SeaChangeSessionErrorResponse.
			serializer.types.set("KeepAliveNotification", "com.torvatro.uimodels.stream.seachange.SeaChangeKeepAlive");
			serializer.types.set("DeleteSession", "com.torvatro.uimodels.stream.seachange.SeaChangeDeleteSession");
			serializer.types.set("Error", "com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse");
		}
		
	}
	
	
	/**
	 * Holds the cached instance; it is null until the first getInstance call.
	 */
	public static  com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer mInstance;
	
	/**
	 * The first call builds and stores the instance, and later calls return that same object with
	 * its registrations.
	 */
	public static   com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer getInstance()
	{
		if (( com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer.mInstance == null )) 
		{
			com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer.mInstance = new com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer();
		}
		
		return com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer.mInstance;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.seachange.SeaChangeXMLSerializer();
	}
	
	
}
