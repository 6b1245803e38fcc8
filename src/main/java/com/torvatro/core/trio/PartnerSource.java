// Trio struct "partnerSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerSource extends TrioObject
{
	public static String STRUCT_NAME = "partnerSource";
	// Declared ahead of initialized so that the registry sees 7597 rather than the int default of
	// 0.
	public static int STRUCT_NUM = 7597;
	public static boolean initialized = TrioObjectRegistry.register("partnerSource", STRUCT_NUM, PartnerSource.class, "");
	// Construction takes two steps: EMPTY goes to the superclass, then the static body hands
	// STRUCT_NUM to TrioObject.
	public PartnerSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerSource(this); }
	public PartnerSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerSource(PartnerSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, so STRUCT_NUM is not passed to TrioObject for this shell.
	public static Object __hx_createEmpty() { return new PartnerSource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerSource(); }
}
