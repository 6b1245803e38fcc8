// Trio struct "regionRatingSaveValueResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingSaveValueResponse extends TrioObject
{
	public static String STRUCT_NAME = "regionRatingSaveValueResponse";
	public static int STRUCT_NUM = 7703;
	// Evaluated on first active use of the class, such as a constructor call or a static field
	// read, so the struct is registered as 7703 before any instance exists.
	public static boolean initialized = TrioObjectRegistry.register("regionRatingSaveValueResponse", STRUCT_NUM, RegionRatingSaveValueResponse.class, "");
	public RegionRatingSaveValueResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingSaveValueResponse(this); }
	// Leaves out the helper, so nothing passes STRUCT_NUM to TrioObject; __hx_createEmpty relies
	// on this.
	public RegionRatingSaveValueResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingSaveValueResponse(RegionRatingSaveValueResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RegionRatingSaveValueResponse(haxe.lang.EmptyObject.EMPTY); }
	// Discards its array and returns a fully constructed object.
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingSaveValueResponse(); }
}
