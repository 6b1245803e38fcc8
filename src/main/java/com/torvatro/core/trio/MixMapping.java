// Trio struct "mixMapping" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixMapping extends TrioObject
{
	public static String STRUCT_NAME = "mixMapping";
	public static int STRUCT_NUM = 7457;
	// Struct 7457 has three descriptor entries, at field numbers 485, 482 and 480. No typed
	// accessors are declared, so callers read these values from mFields by number.
	public static boolean initialized = TrioObjectRegistry.register("mixMapping", STRUCT_NUM, MixMapping.class, "T485field485 K482mappingId T480mix");
	public MixMapping() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixMapping(this); }
	public MixMapping(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixMapping(MixMapping __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, which skips the static helper and so never passes
	// STRUCT_NUM to TrioObject. __hx_create, below, does pass it.
	public static Object __hx_createEmpty() { return new MixMapping(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixMapping(); }
}
