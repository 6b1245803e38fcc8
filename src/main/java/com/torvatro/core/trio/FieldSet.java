// Trio struct "fieldSet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7300, registered at class load with an empty descriptor string, and supplying only
 * constructors and static creators.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FieldSet extends TrioObject
{
	public static String STRUCT_NAME = "fieldSet";
	public static int STRUCT_NUM = 7300;
	public static boolean initialized = TrioObjectRegistry.register("fieldSet", STRUCT_NUM, FieldSet.class, "");
	// Applies 7300 through TrioObject's init after the bare super call.
	public FieldSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FieldSet(this); }
	public FieldSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FieldSet(FieldSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FieldSet(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is unused; the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new FieldSet(); }
}
