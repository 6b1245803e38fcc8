// Trio struct "tuningServiceStatusEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TuningServiceStatusEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "tuningServiceStatusEventRegister";
	public static int STRUCT_NUM = 7885;
	// Registered under 7885 with no fields. STRUCT_NUM is already set because it is declared
	// earlier in the class.
	public static boolean initialized = TrioObjectRegistry.register("tuningServiceStatusEventRegister", STRUCT_NUM, TuningServiceStatusEventRegister.class, "");
	public TuningServiceStatusEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TuningServiceStatusEventRegister(this); }
	// Skips the helper, so this object never passes STRUCT_NUM to TrioObject; __hx_createEmpty
	// relies on it.
	public TuningServiceStatusEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TuningServiceStatusEventRegister(TuningServiceStatusEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TuningServiceStatusEventRegister(haxe.lang.EmptyObject.EMPTY); }
	// Unlike __hx_createEmpty, this goes through the public constructor and its helper, so the
	// object carries 7885.
	public static Object __hx_create(haxe.root.Array arr) { return new TuningServiceStatusEventRegister(); }
}
