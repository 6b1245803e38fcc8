// Trio struct "candyBarControl" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CandyBarControl extends TrioObject
{
	public static String STRUCT_NAME = "candyBarControl";
	public static int STRUCT_NUM = 7096;
	// Static fields initialize in order, so STRUCT_NUM is 7096 when register reads it. The boolean
	// result is kept in initialized.
	public static boolean initialized = TrioObjectRegistry.register("candyBarControl", STRUCT_NUM, CandyBarControl.class, "");
	public CandyBarControl() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CandyBarControl(this); }
	public CandyBarControl(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards this instance with 7096 to TrioObject's helper. The default constructor and
	// __hx_create reach it; the EmptyObject constructor does not.
	public static void __hx_ctor_com_torvatro_core_trio_CandyBarControl(CandyBarControl __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CandyBarControl(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CandyBarControl(); }
}
