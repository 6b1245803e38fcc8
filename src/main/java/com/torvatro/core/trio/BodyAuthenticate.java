// Trio struct "bodyAuthenticate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyAuthenticate extends TrioObject
{
	public static String STRUCT_NAME = "bodyAuthenticate";
	// STRUCT_NUM is declared above initialized because Java runs static initializers in textual
	// order. As placed, register receives 7051. If this line moved below initialized, register
	// would receive the int default, 0.
	public static int STRUCT_NUM = 7051;
	// Registration runs once, when the class is first initialized. A struct number reaches the
	// registry only after some code touches this class. The name literal is written out separately
	// from STRUCT_NAME, so renaming the struct means changing both.
	public static boolean initialized = TrioObjectRegistry.register("bodyAuthenticate", STRUCT_NUM, BodyAuthenticate.class, "T9100credential");
	public BodyAuthenticate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyAuthenticate(this); }
	// This constructor skips the STRUCT_NUM setup that the no-argument constructor performs;
	// __hx_createEmpty uses it to get a bare instance.
	public BodyAuthenticate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyAuthenticate(BodyAuthenticate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyAuthenticate(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new BodyAuthenticate(); }
}
