// Trio struct "msoContactInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7468 has one descriptor entry, at field number 1492, and no accessors in this class.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MsoContactInfo extends TrioObject
{
	public static String STRUCT_NAME = "msoContactInfo";
	public static int STRUCT_NUM = 7468;
	// Runs at class initialization. If this line were moved above STRUCT_NUM, it would register 0
	// instead of 7468.
	public static boolean initialized = TrioObjectRegistry.register("msoContactInfo", STRUCT_NUM, MsoContactInfo.class, "?1492field1492");
	public MsoContactInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MsoContactInfo(this); }
	public MsoContactInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MsoContactInfo(MsoContactInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the static helper, unlike __hx_create, which ignores arr and runs the full
	// constructor.
	public static Object __hx_createEmpty() { return new MsoContactInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MsoContactInfo(); }
}
