// Trio struct "partnerExclusion" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerExclusion extends TrioObject
{
	public static String STRUCT_NAME = "partnerExclusion";
	// Stays above the register call so that it reads 7585 rather than 0.
	public static int STRUCT_NUM = 7585;
	// Registered under a literal that repeats STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("partnerExclusion", STRUCT_NUM, PartnerExclusion.class, "");
	// Runs the static helper after the EmptyObject super call.
	public PartnerExclusion() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerExclusion(this); }
	public PartnerExclusion(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerExclusion(PartnerExclusion __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bare instance without the helper call.
	public static Object __hx_createEmpty() { return new PartnerExclusion(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerExclusion(); }
}
