package com.torvatro.uimodels.model.scheduling;

public  class DeletePromptType extends haxe.lang.Enum
{
	public DeletePromptType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType DELETE_BOOKMARK = new com.torvatro.uimodels.model.scheduling.DeletePromptType(0);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType DELETE_MULTIPLE_BOOKMARKS = new com.torvatro.uimodels.model.scheduling.DeletePromptType(1);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType DELETE_RECORDING = new com.torvatro.uimodels.model.scheduling.DeletePromptType(2);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType DELETE_SINGLE_SHOW = new com.torvatro.uimodels.model.scheduling.DeletePromptType(3);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType PERMANENTLY_DELETE_RECORDING = new com.torvatro.uimodels.model.scheduling.DeletePromptType(4);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType CANCEL_RECORDING = new com.torvatro.uimodels.model.scheduling.DeletePromptType(5);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType DELETE_GROUP = new com.torvatro.uimodels.model.scheduling.DeletePromptType(6);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType DELETE_MULTIPLE_GROUPS = new com.torvatro.uimodels.model.scheduling.DeletePromptType(7);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType DELETE_MULTIPLE_SHOWS = new com.torvatro.uimodels.model.scheduling.DeletePromptType(8);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType DELETE_ONEPASS = new com.torvatro.uimodels.model.scheduling.DeletePromptType(9);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType STOP_AND_DELETE_RECORDING = new com.torvatro.uimodels.model.scheduling.DeletePromptType(10);
	
	public static final com.torvatro.uimodels.model.scheduling.DeletePromptType STOP_RECORDING = new com.torvatro.uimodels.model.scheduling.DeletePromptType(11);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.scheduling.DeletePromptType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"DELETE_BOOKMARK", "DELETE_MULTIPLE_BOOKMARKS", "DELETE_RECORDING", "DELETE_SINGLE_SHOW", "PERMANENTLY_DELETE_RECORDING", "CANCEL_RECORDING", "DELETE_GROUP", "DELETE_MULTIPLE_GROUPS", "DELETE_MULTIPLE_SHOWS", "DELETE_ONEPASS", "STOP_AND_DELETE_RECORDING", "STOP_RECORDING"};
	
}
