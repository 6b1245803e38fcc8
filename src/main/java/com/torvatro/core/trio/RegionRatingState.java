// Trio struct "regionRatingState" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingState extends TrioObject
{
	public static String STRUCT_NAME = "regionRatingState";
	public static int STRUCT_NUM = 7704;
	// STRUCT_NUM must stay declared above this line; if it followed, the non-final int would still
	// be 0 when register read it. The empty descriptor declares no fields.
	public static boolean initialized = TrioObjectRegistry.register("regionRatingState", STRUCT_NUM, RegionRatingState.class, "");
	public RegionRatingState() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingState(this); }
	public RegionRatingState(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Receives the new instance and passes it with 7704 to TrioObject's helper; only the
	// no-argument constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingState(RegionRatingState __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RegionRatingState(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingState(); }
}
