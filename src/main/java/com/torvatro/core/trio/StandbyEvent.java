// Trio struct "standbyEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StandbyEvent extends TrioObject
{
	public static String STRUCT_NAME = "standbyEvent";
	public static int STRUCT_NUM = 7788;
	// The name goes in as a literal rather than STRUCT_NAME, so editing STRUCT_NAME alone does not
	// change what gets registered.
	public static boolean initialized = TrioObjectRegistry.register("standbyEvent", STRUCT_NUM, StandbyEvent.class, "");
	// Full construction path: the EmptyObject super call builds the object, then the static helper
	// tags it with STRUCT_NUM 7788.
	public StandbyEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StandbyEvent(this); }
	// Skips the STRUCT_NUM helper and does only what the superclass EmptyObject constructor does.
	// __hx_createEmpty uses this path.
	public StandbyEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StandbyEvent(StandbyEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StandbyEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new StandbyEvent(); }
}
