// Trio struct "partnerBody" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerBody extends TrioObject
{
	public static String STRUCT_NAME = "partnerBody";
	// Read by register on the next line, so it must initialize first.
	public static int STRUCT_NUM = 7582;
	// The literal name here, not STRUCT_NAME, is what gets registered.
	public static boolean initialized = TrioObjectRegistry.register("partnerBody", STRUCT_NUM, PartnerBody.class, "");
	// Runs the static helper, which passes 7582 to TrioObject.
	public PartnerBody() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerBody(this); }
	public PartnerBody(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerBody(PartnerBody __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the static helper.
	public static Object __hx_createEmpty() { return new PartnerBody(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is not used.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerBody(); }
}
