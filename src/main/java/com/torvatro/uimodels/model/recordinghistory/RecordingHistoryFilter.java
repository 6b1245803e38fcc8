/*
 * Three filters for the recording history list: every entry, conflicts only, or deleted only.
 * RecordingHistoryListModelImpl turns each filter into the recording states it searches for.
 */
package com.torvatro.uimodels.model.recordinghistory;

public  class RecordingHistoryFilter extends haxe.lang.Enum
{
	public RecordingHistoryFilter(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter ALL = new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter(0);
	
	public static final com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter CONFLICTS_ONLY = new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter(1);
	
	public static final com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter DELETED_ONLY = new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter(2);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter.__hx_constructs[this.index];
	}
	
	
	/**
	 * Tag names in index order. getTag indexes this array directly, so the order must match the
	 * indexes 0, 1 and 2 given above.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"ALL", "CONFLICTS_ONLY", "DELETED_ONLY"};
	
}
