/*
 * Defines a closed set of reason values as a Haxe enum class. Each constant is one shared instance
 * built with its own ordinal, and getTag turns that ordinal back into the constant's name by
 * indexing __hx_constructs. Code elsewhere can compare a value with these constants or switch on
 * the inherited index. So the ordinal, the constant and the name at the same array position must
 * stay in step.
 */
package com.torvatro.uimodels.model.todo;

/**
 * The constants below are the only instances made in this file, but the public constructor lets
 * any index be built, including one with no name in the array.
 */
public  class ToDoListReason extends haxe.lang.Enum
{
	/**
	 * Stores the ordinal in the inherited index. getTag later uses it directly as an array
	 * subscript, so an index outside 0 to 23 makes getTag throw ArrayIndexOutOfBoundsException.
	 */
	public ToDoListReason(int index)
	{
		super(index);
	}
	
	/**
	 * Ordinals run from 0 to 23 without gaps, in the same order as __hx_constructs. A new reason
	 * must take the next free ordinal, and its name must be appended at that same position.
	 */
	public static final com.torvatro.uimodels.model.todo.ToDoListReason DELETED_EXPIRED = new com.torvatro.uimodels.model.todo.ToDoListReason(0);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason GENERIC_UNINITIALIZED = new com.torvatro.uimodels.model.todo.ToDoListReason(1);
	
	/**
	 * From here to the last constant every name starts with WILL_NOT_RECORD_, covering indices 2
	 * through 23; only the first two ordinals fall outside that group.
	 */
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_CAPTURE_REQUEST_EXPIRED = new com.torvatro.uimodels.model.todo.ToDoListReason(2);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_CHANNEL_LINEUP_CHANGES = new com.torvatro.uimodels.model.todo.ToDoListReason(3);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_CHANNEL_NOT_AVAILABLE = new com.torvatro.uimodels.model.todo.ToDoListReason(4);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_DEMO_MODE = new com.torvatro.uimodels.model.todo.ToDoListReason(5);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_DISK_CONFLICT = new com.torvatro.uimodels.model.todo.ToDoListReason(6);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_EXPLICITLY_DELETED_FROM_TO_DO = new com.torvatro.uimodels.model.todo.ToDoListReason(7);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_INTERNAL_ERROR = new com.torvatro.uimodels.model.todo.ToDoListReason(8);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_MAX_RECORDINGS_EXCEEDED = new com.torvatro.uimodels.model.todo.ToDoListReason(9);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_NOT_FIRST_RUN = new com.torvatro.uimodels.model.todo.ToDoListReason(10);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_PROGRAM_GUIDE_CHANGED_CONFLICT = new com.torvatro.uimodels.model.todo.ToDoListReason(11);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_PROGRAM_GUIDE_CHANGED_NO_CONFLICT = new com.torvatro.uimodels.model.todo.ToDoListReason(12);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_PROGRAM_SOURCE_CONFLICT = new com.torvatro.uimodels.model.todo.ToDoListReason(13);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_PROGRAM_SOURCE_EXTERNAL_TUNER_CONFLICT = new com.torvatro.uimodels.model.todo.ToDoListReason(14);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_PROGRAM_SOURCE_MODIFIED = new com.torvatro.uimodels.model.todo.ToDoListReason(15);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_PROGRAM_SOURCE_NOT_ALLOWED_TO_RECORD = new com.torvatro.uimodels.model.todo.ToDoListReason(16);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_RECORD_DIFFERENT_SHOWING = new com.torvatro.uimodels.model.todo.ToDoListReason(17);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_TUNER_CONFLICT = new com.torvatro.uimodels.model.todo.ToDoListReason(18);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_UNEXPECTED_CONFLICT = new com.torvatro.uimodels.model.todo.ToDoListReason(19);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_UNKNOWN = new com.torvatro.uimodels.model.todo.ToDoListReason(20);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_USER_CANCELLED_SUBSCRIPTION = new com.torvatro.uimodels.model.todo.ToDoListReason(21);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_USER_REQUESTED_RECORDING = new com.torvatro.uimodels.model.todo.ToDoListReason(22);
	
	public static final com.torvatro.uimodels.model.todo.ToDoListReason WILL_NOT_RECORD_USER_REQUESTED_SEASON_PASS = new com.torvatro.uimodels.model.todo.ToDoListReason(23);
	
	
	/**
	 * Looks the name up by ordinal. For example, WILL_NOT_RECORD_DISK_CONFLICT has index 6, and
	 * position 6 of __hx_constructs holds "WILL_NOT_RECORD_DISK_CONFLICT", so that string is
	 * returned.
	 */
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.todo.ToDoListReason.__hx_constructs[this.index];
	}
	
	
	/**
	 * Holds 24 names, one per constant. Reordering it without renumbering the constants would make
	 * getTag report the wrong name for every shifted entry.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"DELETED_EXPIRED", "GENERIC_UNINITIALIZED", "WILL_NOT_RECORD_CAPTURE_REQUEST_EXPIRED", "WILL_NOT_RECORD_CHANNEL_LINEUP_CHANGES", "WILL_NOT_RECORD_CHANNEL_NOT_AVAILABLE", "WILL_NOT_RECORD_DEMO_MODE", "WILL_NOT_RECORD_DISK_CONFLICT", "WILL_NOT_RECORD_EXPLICITLY_DELETED_FROM_TO_DO", "WILL_NOT_RECORD_INTERNAL_ERROR", "WILL_NOT_RECORD_MAX_RECORDINGS_EXCEEDED", "WILL_NOT_RECORD_NOT_FIRST_RUN", "WILL_NOT_RECORD_PROGRAM_GUIDE_CHANGED_CONFLICT", "WILL_NOT_RECORD_PROGRAM_GUIDE_CHANGED_NO_CONFLICT", "WILL_NOT_RECORD_PROGRAM_SOURCE_CONFLICT", "WILL_NOT_RECORD_PROGRAM_SOURCE_EXTERNAL_TUNER_CONFLICT", "WILL_NOT_RECORD_PROGRAM_SOURCE_MODIFIED", "WILL_NOT_RECORD_PROGRAM_SOURCE_NOT_ALLOWED_TO_RECORD", "WILL_NOT_RECORD_RECORD_DIFFERENT_SHOWING", "WILL_NOT_RECORD_TUNER_CONFLICT", "WILL_NOT_RECORD_UNEXPECTED_CONFLICT", "WILL_NOT_RECORD_UNKNOWN", "WILL_NOT_RECORD_USER_CANCELLED_SUBSCRIPTION", "WILL_NOT_RECORD_USER_REQUESTED_RECORDING", "WILL_NOT_RECORD_USER_REQUESTED_SEASON_PASS"};
	
}
