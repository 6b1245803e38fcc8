// Trio struct "bodyNotification" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyNotification extends TrioObject
{
	public static String STRUCT_NAME = "bodyNotification";
	// Declared before initialized so the registry gets 7066.
	public static int STRUCT_NUM = 7066;
	// Registration runs on class initialization with an empty field description. The name literal
	// must track STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("bodyNotification", STRUCT_NUM, BodyNotification.class, "");
	public BodyNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyNotification(this); }
	// Skips STRUCT_NUM tagging; only __hx_createEmpty calls it.
	public BodyNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyNotification(BodyNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyNotification(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the result is the same as new BodyNotification().
	public static Object __hx_create(haxe.root.Array arr) { return new BodyNotification(); }
}
