// Trio struct "tivoStreamClientShowingRestrictions" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TivoStreamClientShowingRestrictions extends TrioObject
{
	public static String STRUCT_NAME = "tivoStreamClientShowingRestrictions";
	public static int STRUCT_NUM = 7854;
	// Five entries sorted by name. field715 and field717 are named by their numbers, and the last
	// entry ends with a colon followed by StreamingCapability. The 715, 716 and 717 entries also
	// appear in the station restrictions struct.
	public static boolean initialized = TrioObjectRegistry.register("tivoStreamClientShowingRestrictions", STRUCT_NUM, TivoStreamClientShowingRestrictions.class, "?715field715 ?717field717 A716hasContentDuration A2266isDownloadHandledByApp c2068streamingCapabilities:StreamingCapability");
	public TivoStreamClientShowingRestrictions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TivoStreamClientShowingRestrictions(this); }
	// Bypasses the helper, so the object starts without the 7854 handed to TrioObject.
	public TivoStreamClientShowingRestrictions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards 7854 to TrioObject's helper for full construction.
	public static void __hx_ctor_com_torvatro_core_trio_TivoStreamClientShowingRestrictions(TivoStreamClientShowingRestrictions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TivoStreamClientShowingRestrictions(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read; the result is the same as new TivoStreamClientShowingRestrictions().
	public static Object __hx_create(haxe.root.Array arr) { return new TivoStreamClientShowingRestrictions(); }
}
