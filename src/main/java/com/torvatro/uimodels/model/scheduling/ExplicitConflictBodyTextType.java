package com.torvatro.uimodels.model.scheduling;

public  class ExplicitConflictBodyTextType extends haxe.lang.Enum
{
	public ExplicitConflictBodyTextType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.scheduling.ExplicitConflictBodyTextType NONE = new com.torvatro.uimodels.model.scheduling.ExplicitConflictBodyTextType(0);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.scheduling.ExplicitConflictBodyTextType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"NONE"};
	
}
