// Trio struct "partnerPackage" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerPackage extends TrioObject
{
	public static String STRUCT_NAME = "partnerPackage";
	public static int STRUCT_NUM = 7596;
	// Registration happens as a side effect of initializing this class, and the boolean it returns
	// is kept in initialized.
	public static boolean initialized = TrioObjectRegistry.register("partnerPackage", STRUCT_NUM, PartnerPackage.class, "");
	public PartnerPackage() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerPackage(this); }
	public PartnerPackage(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards the new instance and 7596 to TrioObject's constructor body. Within this class, only
	// the no-argument constructor calls it directly.
	public static void __hx_ctor_com_torvatro_core_trio_PartnerPackage(PartnerPackage __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PartnerPackage(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read, so the result equals new PartnerPackage().
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerPackage(); }
}
