// Trio struct "adMatchSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AdMatchSource extends TrioObject
{
	public static String STRUCT_NAME = "adMatchSource";
	public static int STRUCT_NUM = 7002;
	// Runs during static initialization, after STRUCT_NUM is assigned, so the registry receives
	// this class's number.
	public static boolean initialized = TrioObjectRegistry.register("adMatchSource", STRUCT_NUM, AdMatchSource.class, "");
	// The EMPTY argument keeps the superclass from setting up, leaving setup to the helper with
	// STRUCT_NUM.
	public AdMatchSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AdMatchSource(this); }
	public AdMatchSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AdMatchSource(AdMatchSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips setup entirely, unlike __hx_create, which runs the full constructor and ignores arr.
	public static Object __hx_createEmpty() { return new AdMatchSource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AdMatchSource(); }
}
