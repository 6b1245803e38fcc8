// Trio struct "caModuleEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CaModuleEvent extends TrioObject
{
	public static String STRUCT_NAME = "caModuleEvent";
	public static int STRUCT_NUM = 7081;
	// Registration happens once, when the class is initialized. Declaring initialized before
	// STRUCT_NUM would register with 0, since static fields initialize in textual order.
	public static boolean initialized = TrioObjectRegistry.register("caModuleEvent", STRUCT_NUM, CaModuleEvent.class, "");
	// The default constructor runs the helper below after super, so the instance is tagged with
	// 7081; the EmptyObject constructor skips this step.
	public CaModuleEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CaModuleEvent(this); }
	public CaModuleEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CaModuleEvent(CaModuleEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CaModuleEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CaModuleEvent(); }
}
