// Trio struct "viewNetflix" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type viewNetflix, number 7946, registered with an empty field spec; it extends
 * TrioObject, not ViewWhat, so the event create methods cannot take it as their what argument.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ViewNetflix extends TrioObject
{
	public static String STRUCT_NAME = "viewNetflix";
	public static int STRUCT_NUM = 7946;
	// Registers once, at class initialization.
	public static boolean initialized = TrioObjectRegistry.register("viewNetflix", STRUCT_NUM, ViewNetflix.class, "");
	public ViewNetflix() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ViewNetflix(this); }
	public ViewNetflix(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7946 to TrioObject's initializer.
	public static void __hx_ctor_com_torvatro_core_trio_ViewNetflix(ViewNetflix __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ViewNetflix(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ViewNetflix(); }
}
