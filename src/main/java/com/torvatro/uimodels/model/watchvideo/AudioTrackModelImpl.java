/*
 * Holds one audio track's id, format, language and service type, each set once by the constructor
 * and read back through the four getters. The fields are public, so whatever is written to them
 * later is what the getters return. The EmptyObject constructor skips all assignments, which
 * leaves mId at 0 and the three references at null until something fills them.
 */
package com.torvatro.uimodels.model.watchvideo;

/**
 * One audio track: its id (-1 when the track has none), format, language and service type.
 * AudioTrackModelCast builds it from the AudioStream trio record or from the player's stream info,
 * and converts it back.
 */
public class AudioTrackModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.model.watchvideo.AudioTrackModel
{
	public AudioTrackModelImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public AudioTrackModelImpl(int id, com.torvatro.uimodels.model.watchvideo.AudioTrackFormat format, com.torvatro.uimodels.stream.AudioTrackLanguage language, com.torvatro.uimodels.stream.AudioServiceType serviceType)
	{
		// Delegates to the static initializer, so this constructor and the runtime's reflective
		// creation set the fields the same way.
		com.torvatro.uimodels.model.watchvideo.AudioTrackModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_AudioTrackModelImpl(this, id, format, language, serviceType);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_AudioTrackModelImpl(com.torvatro.uimodels.model.watchvideo.AudioTrackModelImpl __hx_this, int id, com.torvatro.uimodels.model.watchvideo.AudioTrackFormat format, com.torvatro.uimodels.stream.AudioTrackLanguage language, com.torvatro.uimodels.stream.AudioServiceType serviceType)
	{
		__hx_this.mId = id;
		__hx_this.mFormat = format;
		__hx_this.mLanguage = language;
		__hx_this.mServiceType = serviceType;
	}
	
	
	/**
	 * Gives an instance whose fields are still at their Java defaults: 0 for mId and null for the
	 * rest.
	 */
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.watchvideo.AudioTrackModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Reads the arguments by position: 0 is the id, converted with Runtime.toInt, then format,
	 * language and service type. An array in any other order fails at the casts.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.watchvideo.AudioTrackModelImpl(haxe.lang.Runtime.toInt(arr.__get(0)), ((com.torvatro.uimodels.model.watchvideo.AudioTrackFormat) (arr.__get(1)) ), ((com.torvatro.uimodels.stream.AudioTrackLanguage) (arr.__get(2)) ), ((com.torvatro.uimodels.stream.AudioServiceType) (arr.__get(3)) ));
	}
	
	
	/**
	 * -1 marks a track with no id; 0 is only the default of an instance built empty.
	 */
	public int mId;
	
	public com.torvatro.uimodels.model.watchvideo.AudioTrackFormat mFormat;
	
	public com.torvatro.uimodels.stream.AudioTrackLanguage mLanguage;
	
	public com.torvatro.uimodels.stream.AudioServiceType mServiceType;
	
	@Override public int getId()
	{
		return this.mId;
	}
	
	
	@Override public com.torvatro.uimodels.stream.AudioTrackLanguage getLanguage()
	{
		return this.mLanguage;
	}
	
	
	@Override public com.torvatro.uimodels.model.watchvideo.AudioTrackFormat getFormat()
	{
		return this.mFormat;
	}
	
	
	@Override public com.torvatro.uimodels.stream.AudioServiceType getServiceType()
	{
		return this.mServiceType;
	}
	
	
}
