// Trio struct "bodyOffer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyOffer extends TrioObject
{
	public static String STRUCT_NAME = "bodyOffer";
	// STRUCT_NUM is assigned first, so register sees 7067.
	public static int STRUCT_NUM = 7067;
	// Registers the name, number and class once, when the class is first initialized.
	public static boolean initialized = TrioObjectRegistry.register("bodyOffer", STRUCT_NUM, BodyOffer.class, "");
	public BodyOffer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyOffer(this); }
	// Leaves the instance untagged, unlike the public constructor.
	public BodyOffer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyOffer(BodyOffer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyOffer(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a tagged instance.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyOffer(); }
}
