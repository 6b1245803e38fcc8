// Trio struct "eamCloseEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EamCloseEvent extends TrioObject
{
	public static String STRUCT_NAME = "eamCloseEvent";
	public static int STRUCT_NUM = 7258;
	// Registers 7258 once, the first time the class is initialized. Nothing is registered before
	// some code touches the class.
	public static boolean initialized = TrioObjectRegistry.register("eamCloseEvent", STRUCT_NUM, EamCloseEvent.class, "");
	public EamCloseEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EamCloseEvent(this); }
	public EamCloseEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EamCloseEvent(EamCloseEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EamCloseEvent(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored. Delegating to the no-argument constructor binds the result to
	// 7258.
	public static Object __hx_create(haxe.root.Array arr) { return new EamCloseEvent(); }
}
