// Trio struct "bodyOfferSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyOfferSource extends TrioObject
{
	public static String STRUCT_NAME = "bodyOfferSource";
	// Static initializers run in the order written, so 7068 is in place before initialized reads
	// it.
	public static int STRUCT_NUM = 7068;
	// The field description is empty. The name literal must stay equal to STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("bodyOfferSource", STRUCT_NUM, BodyOfferSource.class, "");
	public BodyOfferSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyOfferSource(this); }
	public BodyOfferSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7068 to TrioObject's constructor helper for every instance made by the public
	// constructor.
	public static void __hx_ctor_com_torvatro_core_trio_BodyOfferSource(BodyOfferSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyOfferSource(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the result matches the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyOfferSource(); }
}
