/*
 * The two row kinds of the to-do list, a date header and a to-do item, as Haxe enum values with
 * indices 0 and 1.
 */
package com.torvatro.uimodels.model.todo;

public  class ToDoListItemType extends haxe.lang.Enum
{
	public ToDoListItemType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.todo.ToDoListItemType DATE_HEADER = new com.torvatro.uimodels.model.todo.ToDoListItemType(0);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListItemType TODO_ITEM = new com.torvatro.uimodels.model.todo.ToDoListItemType(1);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.todo.ToDoListItemType.__hx_constructs[this.index];
	}
	
	
	/**
	 * getTag reads this array by index, so its order must match the constructor indices.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"DATE_HEADER", "TODO_ITEM"};
	
}
