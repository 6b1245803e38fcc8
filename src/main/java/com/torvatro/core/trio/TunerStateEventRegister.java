// Trio struct "tunerStateEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerStateEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "tunerStateEventRegister";
	// 1877 is the value sent both to register and to TrioObject for each instance. It is declared
	// before initialized, so registration sees it rather than 0.
	public static int STRUCT_NUM = 1877;
	public static boolean initialized = TrioObjectRegistry.register("tunerStateEventRegister", STRUCT_NUM, TunerStateEventRegister.class, "");
	public TunerStateEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerStateEventRegister(this); }
	// Leaves the TrioObject setup with STRUCT_NUM undone; __hx_createEmpty builds its result
	// through this overload.
	public TunerStateEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerStateEventRegister(TunerStateEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TunerStateEventRegister(haxe.lang.EmptyObject.EMPTY); }
	// Unlike __hx_createEmpty, this runs the full constructor, so the result carries 1877.
	public static Object __hx_create(haxe.root.Array arr) { return new TunerStateEventRegister(); }
}
