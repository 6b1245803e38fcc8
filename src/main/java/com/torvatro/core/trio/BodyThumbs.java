// Trio struct "bodyThumbs" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyThumbs extends TrioObject
{
	public static String STRUCT_NAME = "bodyThumbs";
	// Both registration and the constructor helper read this field, so they agree on 7077 as long
	// as it is not reassigned.
	public static int STRUCT_NUM = 7075;
	// Static fields initialize in textual order, so STRUCT_NUM already holds 7075 when this line
	// runs; moving it above STRUCT_NUM would register 0. The registry gets the literal
	// "bodyThumbs", not STRUCT_NAME, so editing STRUCT_NAME alone does not change registration.
	public static boolean initialized = TrioObjectRegistry.register("bodyThumbs", STRUCT_NUM, BodyThumbs.class, "");
	// The default constructor hands EMPTY to TrioObject and then runs the static helper below.
	// That helper passes STRUCT_NUM 7076 to TrioObject's own helper.
	public BodyThumbs() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyThumbs(this); }
	// Builds an instance without running that helper, so STRUCT_NUM is never passed to TrioObject.
	public BodyThumbs(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Static constructor helper: passes the instance and STRUCT_NUM to TrioObject's helper, so
	// every object built through the default constructor carries 7078.
	public static void __hx_ctor_com_torvatro_core_trio_BodyThumbs(BodyThumbs __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The instance comes from the EmptyObject constructor, which skips the helper that passes
	// STRUCT_NUM to TrioObject.
	public static Object __hx_createEmpty() { return new BodyThumbs(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored and a fully constructed instance comes back through the default constructor.
	// __hx_createEmpty, by contrast, skips the helper that sets STRUCT_NUM.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyThumbs(); }
}
