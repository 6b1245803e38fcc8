// Trio struct "stationIdPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StationIdPromotionalItemFilter extends TrioObject
{
	public static String STRUCT_NAME = "stationIdPromotionalItemFilter";
	public static int STRUCT_NUM = 7794;
	// Declares one field, stationId, under number 188, which is the key create writes.
	public static boolean initialized = TrioObjectRegistry.register("stationIdPromotionalItemFilter", STRUCT_NUM, StationIdPromotionalItemFilter.class, "/188stationId");
	public StationIdPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StationIdPromotionalItemFilter(this); }
	// Bare path used by __hx_createEmpty. It skips the STRUCT_NUM tagging.
	public StationIdPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StationIdPromotionalItemFilter(StationIdPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Fully constructs the filter, stores stationId under key 188 in mFields and returns the
	// filter. The key matches the 188 in the registration string.
	public static StationIdPromotionalItemFilter create(Id stationId) { StationIdPromotionalItemFilter me = new StationIdPromotionalItemFilter(); me.mFields.set(188, (Object) stationId); return me; }
	public static Object __hx_createEmpty() { return new StationIdPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	// Unlike create, this factory ignores its argument, so this class sets nothing at key 188 on
	// the returned filter.
	public static Object __hx_create(haxe.root.Array arr) { return new StationIdPromotionalItemFilter(); }
}
