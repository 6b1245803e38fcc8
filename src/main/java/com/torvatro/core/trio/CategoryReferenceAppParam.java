// Trio struct "categoryReferenceAppParam" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Extends DirectTuneAppParameter, yet initializes through TrioObject's helper with its own
 * STRUCT_NUM, 7102.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CategoryReferenceAppParam extends DirectTuneAppParameter
{
	public static String STRUCT_NAME = "categoryReferenceAppParam";
	public static int STRUCT_NUM = 7102;
	// The single descriptor entry, dtAppData, uses number 937. This class offers no create or
	// accessor for it, so any access goes through mFields with that key.
	public static boolean initialized = TrioObjectRegistry.register("categoryReferenceAppParam", STRUCT_NUM, CategoryReferenceAppParam.class, "T937dtAppData");
	public CategoryReferenceAppParam() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CategoryReferenceAppParam(this); }
	public CategoryReferenceAppParam(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CategoryReferenceAppParam(CategoryReferenceAppParam __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CategoryReferenceAppParam(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new CategoryReferenceAppParam(); }
}
