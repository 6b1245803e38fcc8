// Trio struct "repeatingTimeChannelSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RepeatingTimeChannelSource extends IdSetSource
{
	public static String STRUCT_NAME = "repeatingTimeChannelSource";
	public static int STRUCT_NUM = 7716;
	// The descriptor lists anchorIndex, channel, daysOfWeek typed by DayOfWeek, field1921, time,
	// value and duration; create below fills only value, anchorIndex and time.
	public static boolean initialized = TrioObjectRegistry.register("repeatingTimeChannelSource", STRUCT_NUM, RepeatingTimeChannelSource.class, "425anchorIndex T116channel c1920daysOfWeek:DayOfWeek ?1921field1921 #6066time #6001value P223duration");
	public RepeatingTimeChannelSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RepeatingTimeChannelSource(this); }
	public RepeatingTimeChannelSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Although the class extends IdSetSource, this helper goes straight to TrioObject's helper
	// with 7716.
	public static void __hx_ctor_com_torvatro_core_trio_RepeatingTimeChannelSource(RepeatingTimeChannelSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Keys 6001 and 6066 match the value and time entries of the descriptor; anchorIndex is stored
	// under 25 after boxing to Integer, and value goes in as given, with no type check.
	public static RepeatingTimeChannelSource create(Object value, int anchorIndex, com.torvatro.core.ds.Time time) { RepeatingTimeChannelSource me = new RepeatingTimeChannelSource(); me.mFields.set(6001, (Object) value); me.mFields.set(25, (Object) anchorIndex); me.mFields.set(6066, (Object) time); return me; }
	public static Object __hx_createEmpty() { return new RepeatingTimeChannelSource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RepeatingTimeChannelSource(); }
}
