// Trio struct "timeZoneDateTime" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TimeZoneDateTime extends TrioObject
{
	public static String STRUCT_NAME = "timeZoneDateTime";
	public static int STRUCT_NUM = 7850;
	// Registers 7850 with an empty descriptor when the class is initialized.
	public static boolean initialized = TrioObjectRegistry.register("timeZoneDateTime", STRUCT_NUM, TimeZoneDateTime.class, "");
	public TimeZoneDateTime() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TimeZoneDateTime(this); }
	// Used with EMPTY to create an instance that skips the TrioObject helper.
	public TimeZoneDateTime(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards 7850; the no-argument constructor calls this right after super.
	public static void __hx_ctor_com_torvatro_core_trio_TimeZoneDateTime(TimeZoneDateTime __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TimeZoneDateTime(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new TimeZoneDateTime(); }
}
