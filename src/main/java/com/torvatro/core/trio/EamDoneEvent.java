// Trio struct "eamDoneEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EamDoneEvent extends TrioObject
{
	public static String STRUCT_NAME = "eamDoneEvent";
	public static int STRUCT_NUM = 7260;
	// Registration of 7260 runs once, at class initialization, after STRUCT_NUM has been assigned.
	public static boolean initialized = TrioObjectRegistry.register("eamDoneEvent", STRUCT_NUM, EamDoneEvent.class, "");
	public EamDoneEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EamDoneEvent(this); }
	public EamDoneEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EamDoneEvent(EamDoneEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EamDoneEvent(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is unused. The result comes from the no-argument constructor and is bound
	// to 7260.
	public static Object __hx_create(haxe.root.Array arr) { return new EamDoneEvent(); }
}
