// Trio struct "regionRatingTableExistResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingTableExistResponse extends TrioObject
{
	public static String STRUCT_NAME = "regionRatingTableExistResponse";
	public static int STRUCT_NUM = 7707;
	// The descriptor declares a single entry, regionRatingTablesExist, numbered 6065; registration
	// happens at class initialization with number 7707.
	public static boolean initialized = TrioObjectRegistry.register("regionRatingTableExistResponse", STRUCT_NUM, RegionRatingTableExistResponse.class, "+6065regionRatingTablesExist");
	public RegionRatingTableExistResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingTableExistResponse(this); }
	public RegionRatingTableExistResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards the instance with 7707 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingTableExistResponse(RegionRatingTableExistResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Key 6065 matches the descriptor entry above; the enum value is stored as is, without the
	// Array wrapping that RecordingUpdate.create uses, and no other key is set.
	public static RegionRatingTableExistResponse create(RegionRatingTablesExist regionRatingTablesExist) { RegionRatingTableExistResponse me = new RegionRatingTableExistResponse(); me.mFields.set(6065, (Object) regionRatingTablesExist); return me; }
	public static Object __hx_createEmpty() { return new RegionRatingTableExistResponse(haxe.lang.EmptyObject.EMPTY); }
	// The array is ignored; this builds through the no-argument constructor, not through create.
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingTableExistResponse(); }
}
