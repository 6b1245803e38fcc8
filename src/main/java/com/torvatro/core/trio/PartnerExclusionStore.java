// Trio struct "partnerExclusionStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerExclusionStore extends TrioObject
{
	public static String STRUCT_NAME = "partnerExclusionStore";
	public static int STRUCT_NUM = 7589;
	// Registration runs during static initialization, after STRUCT_NUM above already holds 7589.
	// The class declares no field accessors and no create method.
	public static boolean initialized = TrioObjectRegistry.register("partnerExclusionStore", STRUCT_NUM, PartnerExclusionStore.class, "");
	public PartnerExclusionStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerExclusionStore(this); }
	// Shell constructor: it passes EMPTY up and skips the static constructor body, so STRUCT_NUM
	// is not handed to TrioObject. __hx_createEmpty uses it.
	public PartnerExclusionStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerExclusionStore(PartnerExclusionStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PartnerExclusionStore(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored, so the result is the same as from the no-argument
	// constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerExclusionStore(); }
}
