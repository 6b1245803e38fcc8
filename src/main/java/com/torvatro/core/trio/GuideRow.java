// Trio struct "guideRow" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class GuideRow extends TrioObject
{
	public static String STRUCT_NAME = "guideRow";
	// Initialized before the registration line, so register gets 7312 rather than 0.
	public static int STRUCT_NUM = 7312;
	// Runs when the class loads. The descriptor has two entries, keys 1267 and 188, and no factory
	// fills either one.
	public static boolean initialized = TrioObjectRegistry.register("guideRow", STRUCT_NUM, GuideRow.class, "p1267guideCells K188stationId");
	// Ties the instance to STRUCT_NUM through TrioObject's static setup.
	public GuideRow() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_GuideRow(this); }
	// Bare constructor; skips that setup and serves __hx_createEmpty.
	public GuideRow(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_GuideRow(GuideRow __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new GuideRow(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully set-up instance; arr is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new GuideRow(); }
}
