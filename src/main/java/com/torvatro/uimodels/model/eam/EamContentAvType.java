package com.torvatro.uimodels.model.eam;

/**
 * The media type of an emergency alert, named like the wire's StreamingContentAvType.
 */
public  class EamContentAvType extends haxe.lang.Enum
{
	public EamContentAvType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.eam.EamContentAvType AUDIO_ONLY = new com.torvatro.uimodels.model.eam.EamContentAvType(0);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.eam.EamContentAvType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"AUDIO_ONLY"};
	
}
