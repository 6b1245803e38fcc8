// Trio struct "localTimeOffset" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers localTimeOffset as struct 7412 with endTime, startTime and zero fields. No accessor or
 * factory here touches those fields, so reading or writing them goes through the inherited mFields
 * map.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocalTimeOffset extends TrioObject
{
	public static String STRUCT_NAME = "localTimeOffset";
	public static int STRUCT_NUM = 7412;
	// Entries are listed by name, not by number: endTime (1400) comes before startTime (229).
	public static boolean initialized = TrioObjectRegistry.register("localTimeOffset", STRUCT_NUM, LocalTimeOffset.class, "F1400endTime F229startTime P376zero");
	public LocalTimeOffset() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocalTimeOffset(this); }
	public LocalTimeOffset(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LocalTimeOffset(LocalTimeOffset __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LocalTimeOffset(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocalTimeOffset(); }
}
