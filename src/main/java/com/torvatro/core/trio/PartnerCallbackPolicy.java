// Trio struct "partnerCallbackPolicy" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerCallbackPolicy extends TrioObject
{
	public static String STRUCT_NAME = "partnerCallbackPolicy";
	// Must precede initialized, since static fields initialize in textual order.
	public static int STRUCT_NUM = 7584;
	// Registration runs once, at class initialization.
	public static boolean initialized = TrioObjectRegistry.register("partnerCallbackPolicy", STRUCT_NUM, PartnerCallbackPolicy.class, "");
	// The static helper called here passes this struct's number to TrioObject.
	public PartnerCallbackPolicy() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerCallbackPolicy(this); }
	public PartnerCallbackPolicy(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerCallbackPolicy(PartnerCallbackPolicy __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, so the helper is skipped.
	public static Object __hx_createEmpty() { return new PartnerCallbackPolicy(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerCallbackPolicy(); }
}
