// Trio struct "predictiveThumbs" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "predictiveThumbs", number 7628. Nothing is registered for it until the class is
 * initialized, for example by a first constructor call or a read of initialized.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PredictiveThumbs extends TrioObject
{
	public static String STRUCT_NAME = "predictiveThumbs";
	public static int STRUCT_NUM = 7628;
	public static boolean initialized = TrioObjectRegistry.register("predictiveThumbs", STRUCT_NUM, PredictiveThumbs.class, "");
	public PredictiveThumbs() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PredictiveThumbs(this); }
	public PredictiveThumbs(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Relies on STRUCT_NUM already holding 7628. Static initialization guarantees this before any
	// constructor runs.
	public static void __hx_ctor_com_torvatro_core_trio_PredictiveThumbs(PredictiveThumbs __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PredictiveThumbs(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PredictiveThumbs(); }
}
