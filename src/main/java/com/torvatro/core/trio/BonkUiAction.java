// Trio struct "bonkUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BonkUiAction extends TrioObject
{
	public static String STRUCT_NAME = "bonkUiAction";
	public static int STRUCT_NUM = 7077;
	public static boolean initialized = TrioObjectRegistry.register("bonkUiAction", STRUCT_NUM, BonkUiAction.class, "");
	public BonkUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BonkUiAction(this); }
	public BonkUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Holds the constructor body apart from the Java constructor, so it can run on an instance
	// built through the EmptyObject path. Its only work is passing STRUCT_NUM, 7077, to the base.
	public static void __hx_ctor_com_torvatro_core_trio_BonkUiAction(BonkUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BonkUiAction(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance through the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new BonkUiAction(); }
}
