// Trio struct "childMixOfferSummary" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered as 7138 with an empty descriptor; it declares no create factory or field accessors.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChildMixOfferSummary extends TrioObject
{
	public static String STRUCT_NAME = "childMixOfferSummary";
	public static int STRUCT_NUM = 7138;
	public static boolean initialized = TrioObjectRegistry.register("childMixOfferSummary", STRUCT_NUM, ChildMixOfferSummary.class, "");
	// Builds the object, then runs the static __hx_ctor so TrioObject is initialized with 7138.
	public ChildMixOfferSummary() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChildMixOfferSummary(this); }
	public ChildMixOfferSummary(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChildMixOfferSummary(ChildMixOfferSummary __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChildMixOfferSummary(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChildMixOfferSummary(); }
}
