// Trio struct "partnerAccountInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerAccountInfo extends TrioObject
{
	public static String STRUCT_NAME = "partnerAccountInfo";
	// Declared before initialized so that register receives 7580.
	public static int STRUCT_NUM = 7580;
	// The class is registered only when the JVM initializes it; the flag keeps register's return
	// value.
	public static boolean initialized = TrioObjectRegistry.register("partnerAccountInfo", STRUCT_NUM, PartnerAccountInfo.class, "");
	// The static helper then passes STRUCT_NUM to TrioObject.
	public PartnerAccountInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerAccountInfo(this); }
	public PartnerAccountInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerAccountInfo(PartnerAccountInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bare instance, built without the helper call.
	public static Object __hx_createEmpty() { return new PartnerAccountInfo(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerAccountInfo(); }
}
