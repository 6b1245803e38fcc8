// Trio struct "phoneHomeState" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PhoneHomeState extends TrioObject
{
	public static String STRUCT_NAME = "phoneHomeState";
	public static int STRUCT_NUM = 7612;
	// Registers at class initialization and keeps register's result in initialized; STRUCT_NUM
	// already holds 7612 by then.
	public static boolean initialized = TrioObjectRegistry.register("phoneHomeState", STRUCT_NUM, PhoneHomeState.class, "");
	public PhoneHomeState() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PhoneHomeState(this); }
	public PhoneHomeState(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Shared constructor body that passes STRUCT_NUM to TrioObject.
	public static void __hx_ctor_com_torvatro_core_trio_PhoneHomeState(PhoneHomeState __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PhoneHomeState(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read, so this is the same as new PhoneHomeState().
	public static Object __hx_create(haxe.root.Array arr) { return new PhoneHomeState(); }
}
