// Trio struct "endUserMessageEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EndUserMessageEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "endUserMessageEventRegister";
	public static int STRUCT_NUM = 1678;
	// Uses 1678, outside the nearby 72xx numbers. Registration runs once, when the class is first
	// initialized.
	public static boolean initialized = TrioObjectRegistry.register("endUserMessageEventRegister", STRUCT_NUM, EndUserMessageEventRegister.class, "");
	public EndUserMessageEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EndUserMessageEventRegister(this); }
	public EndUserMessageEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Binds 1678 via TrioObject's helper. Only the no-argument constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_EndUserMessageEventRegister(EndUserMessageEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EndUserMessageEventRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EndUserMessageEventRegister(); }
}
