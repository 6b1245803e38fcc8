// Trio struct "tivoStreamClientStationRestrictions" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TivoStreamClientStationRestrictions extends TrioObject
{
	public static String STRUCT_NAME = "tivoStreamClientStationRestrictions";
	public static int STRUCT_NUM = 7855;
	// Five entries sorted by name. It shares field715, field717 and hasContentDuration (716) with
	// the showing restrictions struct, and adds field2267 and maxAllowed under 2267 and 2268.
	public static boolean initialized = TrioObjectRegistry.register("tivoStreamClientStationRestrictions", STRUCT_NUM, TivoStreamClientStationRestrictions.class, "P2267field2267 ?715field715 ?717field717 A716hasContentDuration P2268maxAllowed");
	public TivoStreamClientStationRestrictions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TivoStreamClientStationRestrictions(this); }
	// Constructs without the TrioObject helper, so no struct number is passed.
	public TivoStreamClientStationRestrictions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7855 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_TivoStreamClientStationRestrictions(TivoStreamClientStationRestrictions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TivoStreamClientStationRestrictions(haxe.lang.EmptyObject.EMPTY); }
	// The array is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new TivoStreamClientStationRestrictions(); }
}
