package com.torvatro.uimodels.model.todo;

public  class ToDoListFilter extends haxe.lang.Enum
{
	public ToDoListFilter(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.todo.ToDoListFilter ALL = new com.torvatro.uimodels.model.todo.ToDoListFilter(0);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListFilter CONFLICTS_ONLY = new com.torvatro.uimodels.model.todo.ToDoListFilter(1);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListFilter WILL_RECORD_AND_CONFLICTS = new com.torvatro.uimodels.model.todo.ToDoListFilter(2);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListFilter WILL_RECORD_ONLY = new com.torvatro.uimodels.model.todo.ToDoListFilter(3);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.todo.ToDoListFilter.__hx_constructs[this.index];
	}
	
	
	/**
	 * The order must follow the constructor indexes, because getTag reads by index; for example,
	 * WILL_RECORD_ONLY has index 3 and its tag is "WILL_RECORD_ONLY".
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"ALL", "CONFLICTS_ONLY", "WILL_RECORD_AND_CONFLICTS", "WILL_RECORD_ONLY"};
	
}
