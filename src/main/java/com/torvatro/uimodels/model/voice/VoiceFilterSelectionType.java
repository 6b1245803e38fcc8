/*
 * Single-value enum of voice filter selection kinds, whose getTag turns an instance's index into
 * its name.
 */
package com.torvatro.uimodels.model.voice;

public  class VoiceFilterSelectionType extends haxe.lang.Enum
{
	public VoiceFilterSelectionType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.voice.VoiceFilterSelectionType LATEST = new com.torvatro.uimodels.model.voice.VoiceFilterSelectionType(0);
	
	
	@Override public  java.lang.String getTag()
	{
		// The index is the position in __hx_constructs, so LATEST, index 0, gives "LATEST".
		return com.torvatro.uimodels.model.voice.VoiceFilterSelectionType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"LATEST"};
	
}
