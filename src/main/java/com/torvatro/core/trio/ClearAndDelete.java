// Trio struct "clearAndDelete" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered as 7140 with an empty descriptor and no accessors of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ClearAndDelete extends TrioObject
{
	public static String STRUCT_NAME = "clearAndDelete";
	public static int STRUCT_NUM = 7140;
	// Evaluated once during class initialization; the resulting boolean is stored but not read
	// anywhere in this class.
	public static boolean initialized = TrioObjectRegistry.register("clearAndDelete", STRUCT_NUM, ClearAndDelete.class, "");
	public ClearAndDelete() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ClearAndDelete(this); }
	public ClearAndDelete(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ClearAndDelete(ClearAndDelete __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ClearAndDelete(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ClearAndDelete(); }
}
