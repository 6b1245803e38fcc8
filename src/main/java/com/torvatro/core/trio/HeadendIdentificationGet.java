// Trio struct "headendIdentificationGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HeadendIdentificationGet extends TrioObject
{
	public static String STRUCT_NAME = "headendIdentificationGet";
	// Must sit above initialized; moved below, it would hand register 0 instead of 7324.
	public static int STRUCT_NUM = 7324;
	// Registration runs once, at class load. The descriptor argument is an empty string, and the
	// class offers no factory.
	public static boolean initialized = TrioObjectRegistry.register("headendIdentificationGet", STRUCT_NUM, HeadendIdentificationGet.class, "");
	// Full construction: STRUCT_NUM reaches TrioObject through the static helper.
	public HeadendIdentificationGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HeadendIdentificationGet(this); }
	// Omits the STRUCT_NUM setup, which is the form __hx_createEmpty needs.
	public HeadendIdentificationGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HeadendIdentificationGet(HeadendIdentificationGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HeadendIdentificationGet(haxe.lang.EmptyObject.EMPTY); }
	// Builds through the full constructor; arr plays no part.
	public static Object __hx_create(haxe.root.Array arr) { return new HeadendIdentificationGet(); }
}
