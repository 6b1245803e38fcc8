// Trio struct "offerGroup" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers one descriptor entry, offer at field 958. No code in this class sets that key.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferGroup extends TrioObject
{
	public static String STRUCT_NAME = "offerGroup";
	public static int STRUCT_NUM = 7550;
	public static boolean initialized = TrioObjectRegistry.register("offerGroup", STRUCT_NUM, OfferGroup.class, "T958offer");
	// Calls super with the empty marker, then the static initializer, which hands 7550 to
	// TrioObject. The EmptyObject constructor below skips that second step.
	public OfferGroup() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OfferGroup(this); }
	public OfferGroup(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OfferGroup(OfferGroup __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OfferGroup(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a normal instance.
	public static Object __hx_create(haxe.root.Array arr) { return new OfferGroup(); }
}
