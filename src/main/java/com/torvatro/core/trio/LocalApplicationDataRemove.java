// Trio struct "localApplicationDataRemove" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers localApplicationDataRemove as struct 1586 with bodyId and keyName fields. It has no
 * create method, so callers build it with the constructor and fill those fields themselves.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocalApplicationDataRemove extends TrioObject
{
	public static String STRUCT_NAME = "localApplicationDataRemove";
	public static int STRUCT_NUM = 1586;
	// This descriptor is identical to LocalApplicationDataSearch's; only the struct numbers, 1586
	// and 1502, tell the two types apart.
	public static boolean initialized = TrioObjectRegistry.register("localApplicationDataRemove", STRUCT_NUM, LocalApplicationDataRemove.class, ".16bodyId o413keyName");
	public LocalApplicationDataRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocalApplicationDataRemove(this); }
	public LocalApplicationDataRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LocalApplicationDataRemove(LocalApplicationDataRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LocalApplicationDataRemove(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocalApplicationDataRemove(); }
}
