// Trio struct "eamSessionRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EamSessionRegister extends TrioObject
{
	public static String STRUCT_NAME = "eamSessionRegister";
	// Uses 4453, outside the 7244 to 7266 run of the neighbouring structs. This value is what both
	// register and the constructor helper receive.
	public static int STRUCT_NUM = 4453;
	public static boolean initialized = TrioObjectRegistry.register("eamSessionRegister", STRUCT_NUM, EamSessionRegister.class, "");
	public EamSessionRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EamSessionRegister(this); }
	public EamSessionRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Binds 4453 via TrioObject's helper. Only reached from the no-argument constructor.
	public static void __hx_ctor_com_torvatro_core_trio_EamSessionRegister(EamSessionRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EamSessionRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EamSessionRegister(); }
}
