// Trio struct "testNumber" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TestNumber extends TrioObject
{
	public static String STRUCT_NAME = "testNumber";
	// Non-final, so it must stay declared before initialized for register to see 7844.
	public static int STRUCT_NUM = 7844;
	// Registers with an empty descriptor, so no field entries accompany this struct.
	public static boolean initialized = TrioObjectRegistry.register("testNumber", STRUCT_NUM, TestNumber.class, "");
	public TestNumber() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TestNumber(this); }
	public TestNumber(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TestNumber(TestNumber __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TestNumber(haxe.lang.EmptyObject.EMPTY); }
	// The array goes unused and the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new TestNumber(); }
}
