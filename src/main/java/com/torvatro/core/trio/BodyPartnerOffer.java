// Trio struct "bodyPartnerOffer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyPartnerOffer extends TrioObject
{
	public static String STRUCT_NAME = "bodyPartnerOffer";
	// The field order puts 7071 in STRUCT_NUM before registration reads it.
	public static int STRUCT_NUM = 7071;
	// Registration with an empty field description, triggered by class initialization.
	public static boolean initialized = TrioObjectRegistry.register("bodyPartnerOffer", STRUCT_NUM, BodyPartnerOffer.class, "");
	public BodyPartnerOffer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyPartnerOffer(this); }
	public BodyPartnerOffer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with STRUCT_NUM via TrioObject's helper; the public constructor calls this
	// after the bare super call.
	public static void __hx_ctor_com_torvatro_core_trio_BodyPartnerOffer(BodyPartnerOffer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyPartnerOffer(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyPartnerOffer(); }
}
