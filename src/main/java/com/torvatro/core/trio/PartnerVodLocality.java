// Trio struct "partnerVodLocality" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerVodLocality extends TrioObject
{
	public static String STRUCT_NAME = "partnerVodLocality";
	// Wire id, read both by the static constructor body and by the registration line below it.
	public static int STRUCT_NUM = 7599;
	// Registers the class when it is first initialized; initialized keeps what register returned.
	public static boolean initialized = TrioObjectRegistry.register("partnerVodLocality", STRUCT_NUM, PartnerVodLocality.class, "");
	public PartnerVodLocality() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerVodLocality(this); }
	// Shell constructor used by __hx_createEmpty; it skips the static constructor body.
	public PartnerVodLocality(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerVodLocality(PartnerVodLocality __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PartnerVodLocality(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read, so this is the same as calling the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerVodLocality(); }
}
