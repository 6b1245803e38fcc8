// Trio struct "headendIdentification" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HeadendIdentification extends TrioObject
{
	public static String STRUCT_NAME = "headendIdentification";
	// Static initializers run in textual order, so this line must stay above initialized for
	// register to get 7323.
	public static int STRUCT_NUM = 7323;
	// Registers this class on load with an empty descriptor string and no factory.
	public static boolean initialized = TrioObjectRegistry.register("headendIdentification", STRUCT_NUM, HeadendIdentification.class, "");
	// Runs TrioObject's per-struct setup with STRUCT_NUM through the static helper.
	public HeadendIdentification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HeadendIdentification(this); }
	// Skips that setup; __hx_createEmpty builds its instances through here.
	public HeadendIdentification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HeadendIdentification(HeadendIdentification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HeadendIdentification(haxe.lang.EmptyObject.EMPTY); }
	// Leaves arr unread and returns the fully constructed form.
	public static Object __hx_create(haxe.root.Array arr) { return new HeadendIdentification(); }
}
