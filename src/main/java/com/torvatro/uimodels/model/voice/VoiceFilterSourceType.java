/*
 * Enum of the three sources a voice filter can name: LINEAR, RECORDING and STREAMING, each fixed
 * by its index.
 */
package com.torvatro.uimodels.model.voice;

public  class VoiceFilterSourceType extends haxe.lang.Enum
{
	public VoiceFilterSourceType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.voice.VoiceFilterSourceType LINEAR = new com.torvatro.uimodels.model.voice.VoiceFilterSourceType(0);
	
	public static final com.torvatro.uimodels.model.voice.VoiceFilterSourceType RECORDING = new com.torvatro.uimodels.model.voice.VoiceFilterSourceType(1);
	
	public static final com.torvatro.uimodels.model.voice.VoiceFilterSourceType STREAMING = new com.torvatro.uimodels.model.voice.VoiceFilterSourceType(2);
	
	
	@Override public  java.lang.String getTag()
	{
		// The name comes from __hx_constructs by index, so RECORDING (1) returns "RECORDING"; the
		// array must list the names in index order.
		return com.torvatro.uimodels.model.voice.VoiceFilterSourceType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"LINEAR", "RECORDING", "STREAMING"};
	
}
