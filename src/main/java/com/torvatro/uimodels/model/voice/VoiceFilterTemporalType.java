/*
 * Single-value enum of voice filter temporal kinds, whose getTag turns an instance's index into
 * its name.
 */
package com.torvatro.uimodels.model.voice;

public  class VoiceFilterTemporalType extends haxe.lang.Enum
{
	public VoiceFilterTemporalType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.voice.VoiceFilterTemporalType LIVE = new com.torvatro.uimodels.model.voice.VoiceFilterTemporalType(0);
	
	
	@Override public  java.lang.String getTag()
	{
		// LIVE has index 0, the one slot of __hx_constructs.
		return com.torvatro.uimodels.model.voice.VoiceFilterTemporalType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"LIVE"};
	
}
