/*
 * Defines three constants as Haxe runtime enum instances, each holding its position as an index;
 * __hx_constructs maps that index back to the constant's name through getTag.
 */
package com.torvatro.uimodels.model.scheduling;

/**
 * The repeat choices of the repeat-this-manual-recording prompt: the days on which the manual
 * recording's time and channel repeat.
 */
public  class RepeatManualRecordingPromptActionType extends haxe.lang.Enum
{
	/**
	 * getTag only works for indexes 0 to 2, because it indexes the three-entry __hx_constructs
	 * array.
	 */
	public RepeatManualRecordingPromptActionType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType DAILY = new com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType(0);
	
	public static final com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType WEEKDAYS = new com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType(1);
	
	public static final com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType WEEKLY = new com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType(2);
	
	
	@Override public  java.lang.String getTag()
	{
		// For example, WEEKDAYS has index 1, so its tag is "WEEKDAYS".
		return com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType.__hx_constructs[this.index];
	}
	
	
	/**
	 * The order here must match the indexes given to the constants above.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"DAILY", "WEEKDAYS", "WEEKLY"};
	
}
