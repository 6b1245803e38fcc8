// Trio struct "timeRange" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TimeRange extends TrioObject
{
	public static String STRUCT_NAME = "timeRange";
	public static int STRUCT_NUM = 7849;
	// Two entries sorted by name rather than by number: blackoutEndTime under 2263 and
	// blackoutTime under 655.
	public static boolean initialized = TrioObjectRegistry.register("timeRange", STRUCT_NUM, TimeRange.class, "F2263blackoutEndTime F655blackoutTime");
	public TimeRange() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TimeRange(this); }
	// Runs no helper, so TrioObject never receives 7849 through this path.
	public TimeRange(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TimeRange(TimeRange __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TimeRange(haxe.lang.EmptyObject.EMPTY); }
	// The array is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new TimeRange(); }
}
