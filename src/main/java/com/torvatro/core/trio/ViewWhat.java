// Trio struct "viewWhat" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type viewWhat, number 7952, with an empty field spec; ViewBroadcast and ViewOnDemand
 * extend it, and the view events' create methods take it as their what argument.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ViewWhat extends TrioObject
{
	public static String STRUCT_NAME = "viewWhat";
	public static int STRUCT_NUM = 7952;
	// Runs before any subclass registers, because Java initializes a superclass before its
	// subclass.
	public static boolean initialized = TrioObjectRegistry.register("viewWhat", STRUCT_NUM, ViewWhat.class, "");
	public ViewWhat() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ViewWhat(this); }
	public ViewWhat(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Subclasses bypass this helper and call TrioObject with their own numbers.
	public static void __hx_ctor_com_torvatro_core_trio_ViewWhat(ViewWhat __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ViewWhat(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ViewWhat(); }
}
