/*
 * An enumeration of the seven kinds of action a voice request can ask for, numbered 0 to 6 in
 * declaration order. Each constant carries only its index, and getTag turns that index back into
 * the constant's name.
 */
package com.torvatro.uimodels.model.voice;

public  class VoiceActionType extends haxe.lang.Enum
{
	public VoiceActionType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.voice.VoiceActionType CONFIGURE = new com.torvatro.uimodels.model.voice.VoiceActionType(0);
	
	public static final com.torvatro.uimodels.model.voice.VoiceActionType NAVIGATE = new com.torvatro.uimodels.model.voice.VoiceActionType(1);
	
	public static final com.torvatro.uimodels.model.voice.VoiceActionType PLAY = new com.torvatro.uimodels.model.voice.VoiceActionType(2);
	
	public static final com.torvatro.uimodels.model.voice.VoiceActionType RECORD = new com.torvatro.uimodels.model.voice.VoiceActionType(3);
	
	public static final com.torvatro.uimodels.model.voice.VoiceActionType SEARCH = new com.torvatro.uimodels.model.voice.VoiceActionType(4);
	
	public static final com.torvatro.uimodels.model.voice.VoiceActionType SEEK = new com.torvatro.uimodels.model.voice.VoiceActionType(5);
	
	public static final com.torvatro.uimodels.model.voice.VoiceActionType TUNE = new com.torvatro.uimodels.model.voice.VoiceActionType(6);
	
	
	@Override public  java.lang.String getTag()
	{
		// Looks the name up by index. For example, PLAY has index 2, so its tag is
		// __hx_constructs[2], which is "PLAY".
		return com.torvatro.uimodels.model.voice.VoiceActionType.__hx_constructs[this.index];
	}
	
	
	/**
	 * The positions in this array must match the constructor indices above, or getTag will return
	 * another constant's name.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"CONFIGURE", "NAVIGATE", "PLAY", "RECORD", "SEARCH", "SEEK", "TUNE"};
	
}
