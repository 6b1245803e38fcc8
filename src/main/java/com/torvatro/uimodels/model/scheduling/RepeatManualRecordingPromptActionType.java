package com.torvatro.uimodels.model.scheduling;

/**
 * No caller in the tree names a constant of this enum yet.
 */
public  class RepeatManualRecordingPromptActionType extends haxe.lang.Enum
{
	public RepeatManualRecordingPromptActionType(int index)
	{
		super(index);
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{};
	
}
