// Trio struct "inactivityTimeout" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class InactivityTimeout extends TrioObject
{
	public static String STRUCT_NAME = "inactivityTimeout";
	public static int STRUCT_NUM = 7364;
	// The empty descriptor registers this struct with no fields, under number 7364.
	public static boolean initialized = TrioObjectRegistry.register("inactivityTimeout", STRUCT_NUM, InactivityTimeout.class, "");
	// Both constructors call the superclass with EMPTY, but only this one then runs the helper
	// that hands STRUCT_NUM to TrioObject.
	public InactivityTimeout() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_InactivityTimeout(this); }
	public InactivityTimeout(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_InactivityTimeout(InactivityTimeout __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Gives an instance without running that helper, typed as Object.
	public static Object __hx_createEmpty() { return new InactivityTimeout(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new InactivityTimeout(); }
}
