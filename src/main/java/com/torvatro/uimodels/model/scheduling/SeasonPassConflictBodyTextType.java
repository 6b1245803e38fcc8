package com.torvatro.uimodels.model.scheduling;

public  class SeasonPassConflictBodyTextType extends haxe.lang.Enum
{
	public SeasonPassConflictBodyTextType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextType NONE = new com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextType(0);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"NONE"};
	
}
