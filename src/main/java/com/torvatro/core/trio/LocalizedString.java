// Trio struct "localizedString" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers localizedString as struct 7418 with an empty descriptor; it has no fields, accessors
 * or create method of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocalizedString extends TrioObject
{
	public static String STRUCT_NAME = "localizedString";
	public static int STRUCT_NUM = 7418;
	public static boolean initialized = TrioObjectRegistry.register("localizedString", STRUCT_NUM, LocalizedString.class, "");
	public LocalizedString() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocalizedString(this); }
	public LocalizedString(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LocalizedString(LocalizedString __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LocalizedString(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is unused. The result is a fully constructed instance, unlike the bare
	// one from __hx_createEmpty.
	public static Object __hx_create(haxe.root.Array arr) { return new LocalizedString(); }
}
