/*
 * Two kinds of row in the recording history list: a date header or a history item.
 */
package com.torvatro.uimodels.model.recordinghistory;

public  class RecordingHistoryItemType extends haxe.lang.Enum
{
	/**
	 * The index selects the tag in __hx_constructs, so it must be 0 or 1.
	 */
	public RecordingHistoryItemType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType DATE_HEADER = new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType(0);
	
	public static final com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType HISTORY_ITEM = new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType(1);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType.__hx_constructs[this.index];
	}
	
	
	/**
	 * Tag names in index order for getTag: index 0 is DATE_HEADER and index 1 is HISTORY_ITEM.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"DATE_HEADER", "HISTORY_ITEM"};
	
}
