// Trio struct "ratingSystemDataGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingSystemDataGet extends TrioObject
{
	public static String STRUCT_NAME = "ratingSystemDataGet";
	// Like QuickMenuShortcutSearch, this number falls outside the 764x–766x run of its neighbours.
	public static int STRUCT_NUM = 2248;
	// bodyId is registered under 16 and householdId under 64.
	public static boolean initialized = TrioObjectRegistry.register("ratingSystemDataGet", STRUCT_NUM, RatingSystemDataGet.class, ".16bodyId K64householdId");
	public RatingSystemDataGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingSystemDataGet(this); }
	public RatingSystemDataGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingSystemDataGet(RatingSystemDataGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores bodyId under 16, the same key QuickMenuInstructionsGet uses for bodyId. householdId
	// (64) is not set here.
	public static RatingSystemDataGet create(Id bodyId) { RatingSystemDataGet me = new RatingSystemDataGet(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new RatingSystemDataGet(haxe.lang.EmptyObject.EMPTY); }
	// Full construction, ignoring arr.
	public static Object __hx_create(haxe.root.Array arr) { return new RatingSystemDataGet(); }
}
