// Trio struct "localizedDisplayAreaText" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers localizedDisplayAreaText under 7417 with no declared fields. It provides both
 * construction paths: the no-argument constructor with TrioObject setup, and the EmptyObject one
 * without it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocalizedDisplayAreaText extends TrioObject
{
	public static String STRUCT_NAME = "localizedDisplayAreaText";
	public static int STRUCT_NUM = 7417;
	public static boolean initialized = TrioObjectRegistry.register("localizedDisplayAreaText", STRUCT_NUM, LocalizedDisplayAreaText.class, "");
	public LocalizedDisplayAreaText() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocalizedDisplayAreaText(this); }
	public LocalizedDisplayAreaText(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Reads STRUCT_NUM at call time; because that field is public and not final, reassigning it
	// would change the number given to later instances.
	public static void __hx_ctor_com_torvatro_core_trio_LocalizedDisplayAreaText(LocalizedDisplayAreaText __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LocalizedDisplayAreaText(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocalizedDisplayAreaText(); }
}
