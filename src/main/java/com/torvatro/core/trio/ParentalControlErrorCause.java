// Trio struct "parentalControlErrorCause" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlErrorCause extends TrioObject
{
	public static String STRUCT_NAME = "parentalControlErrorCause";
	// Static order matters: this must initialize before initialized calls register.
	public static int STRUCT_NUM = 7576;
	// Registered under a literal name that repeats STRUCT_NAME; edit both together.
	public static boolean initialized = TrioObjectRegistry.register("parentalControlErrorCause", STRUCT_NUM, ParentalControlErrorCause.class, "");
	// The full constructor: EmptyObject super call, then the static helper with this struct's
	// number.
	public ParentalControlErrorCause() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ParentalControlErrorCause(this); }
	public ParentalControlErrorCause(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ParentalControlErrorCause(ParentalControlErrorCause __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bare instance; the static helper is not run.
	public static Object __hx_createEmpty() { return new ParentalControlErrorCause(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new ParentalControlErrorCause(); }
}
