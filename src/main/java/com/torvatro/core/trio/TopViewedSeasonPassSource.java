// Trio struct "topViewedSeasonPassSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TopViewedSeasonPassSource extends TrioObject
{
	public static String STRUCT_NAME = "topViewedSeasonPassSource";
	// Must stay above initialized so that register reads 7856.
	public static int STRUCT_NUM = 7856;
	// Registers with an empty descriptor, once, at class initialization.
	public static boolean initialized = TrioObjectRegistry.register("topViewedSeasonPassSource", STRUCT_NUM, TopViewedSeasonPassSource.class, "");
	public TopViewedSeasonPassSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TopViewedSeasonPassSource(this); }
	// Skips the helper; __hx_createEmpty depends on this.
	public TopViewedSeasonPassSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7856 to TrioObject; the no-argument constructor calls this after super.
	public static void __hx_ctor_com_torvatro_core_trio_TopViewedSeasonPassSource(TopViewedSeasonPassSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TopViewedSeasonPassSource(haxe.lang.EmptyObject.EMPTY); }
	// arr is never consulted.
	public static Object __hx_create(haxe.root.Array arr) { return new TopViewedSeasonPassSource(); }
}
