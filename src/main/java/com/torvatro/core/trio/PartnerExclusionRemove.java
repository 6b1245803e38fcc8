// Trio struct "partnerExclusionRemove" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerExclusionRemove extends TrioObject
{
	public static String STRUCT_NAME = "partnerExclusionRemove";
	// Declared above initialized so that register receives 7587.
	public static int STRUCT_NUM = 7587;
	// The struct is registered when the JVM initializes this class; the boolean keeps the result.
	public static boolean initialized = TrioObjectRegistry.register("partnerExclusionRemove", STRUCT_NUM, PartnerExclusionRemove.class, "");
	// The static helper passes STRUCT_NUM to TrioObject's helper.
	public PartnerExclusionRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerExclusionRemove(this); }
	public PartnerExclusionRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerExclusionRemove(PartnerExclusionRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bare instance, built without the helper.
	public static Object __hx_createEmpty() { return new PartnerExclusionRemove(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored; a full instance is returned.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerExclusionRemove(); }
}
