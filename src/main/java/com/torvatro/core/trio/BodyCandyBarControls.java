// Trio struct "bodyCandyBarControls" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyCandyBarControls extends TrioObject
{
	public static String STRUCT_NAME = "bodyCandyBarControls";
	// STRUCT_NUM must stay above initialized. With the current order register gets 7054, but after
	// a swap it would get 0.
	public static int STRUCT_NUM = 7054;
	// Registration happens as a side effect of class initialization; the boolean result is only
	// stored. The name literal duplicates STRUCT_NAME and must change with it.
	public static boolean initialized = TrioObjectRegistry.register("bodyCandyBarControls", STRUCT_NUM, BodyCandyBarControls.class, "");
	// The public constructor runs the bare super call first, then __hx_ctor, which passes
	// STRUCT_NUM to TrioObject's constructor helper.
	public BodyCandyBarControls() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyCandyBarControls(this); }
	public BodyCandyBarControls(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyCandyBarControls(BodyCandyBarControls __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyCandyBarControls(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the result equals new BodyCandyBarControls().
	public static Object __hx_create(haxe.root.Array arr) { return new BodyCandyBarControls(); }
}
