// Trio struct "offerNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Has no create helper and no accessors; only construction and registration are defined.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "offerNoteContainer";
	public static int STRUCT_NUM = 7553;
	// The descriptor string passed here is empty, so unlike its neighbours it names no field
	// number.
	public static boolean initialized = TrioObjectRegistry.register("offerNoteContainer", STRUCT_NUM, OfferNoteContainer.class, "");
	public OfferNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OfferNoteContainer(this); }
	// This form skips the TrioObject initializer. __hx_createEmpty relies on it.
	public OfferNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OfferNoteContainer(OfferNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OfferNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	// The array parameter is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new OfferNoteContainer(); }
}
