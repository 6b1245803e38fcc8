// Trio struct "screenPosition" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ScreenPosition extends TrioObject
{
	public static String STRUCT_NAME = "screenPosition";
	public static int STRUCT_NUM = 7728;
	// The struct is registered with an empty field string. Nothing in the class sets or reads any
	// field.
	public static boolean initialized = TrioObjectRegistry.register("screenPosition", STRUCT_NUM, ScreenPosition.class, "");
	public ScreenPosition() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ScreenPosition(this); }
	// This constructor does nothing beyond the empty-object super call, so TrioObject's helper is
	// not run with 7728.
	public ScreenPosition(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ScreenPosition(ScreenPosition __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The result is typed Object, so callers must cast it back to ScreenPosition.
	public static Object __hx_createEmpty() { return new ScreenPosition(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ScreenPosition(); }
}
