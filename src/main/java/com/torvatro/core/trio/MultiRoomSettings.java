// Trio struct "multiRoomSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MultiRoomSettings extends TrioObject
{
	public static String STRUCT_NAME = "multiRoomSettings";
	public static int STRUCT_NUM = 7474;
	// Struct 7474 is registered with an empty descriptor, once, at the first use of the class.
	public static boolean initialized = TrioObjectRegistry.register("multiRoomSettings", STRUCT_NUM, MultiRoomSettings.class, "");
	// Runs super with EMPTY, then the helper that passes 7474 to TrioObject.
	public MultiRoomSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MultiRoomSettings(this); }
	public MultiRoomSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MultiRoomSettings(MultiRoomSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips that helper; __hx_create ignores arr and runs the full constructor instead.
	public static Object __hx_createEmpty() { return new MultiRoomSettings(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MultiRoomSettings(); }
}
