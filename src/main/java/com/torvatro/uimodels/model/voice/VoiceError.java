package com.torvatro.uimodels.model.voice;

/**
 * No caller in the tree names a constant of this enum yet.
 */
public  class VoiceError extends haxe.lang.Enum
{
	public VoiceError(int index)
	{
		super(index);
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.voice.VoiceError.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{};
	
}
