// Trio struct "testAllTypes" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TestAllTypes extends TrioObject
{
	public static String STRUCT_NAME = "testAllTypes";
	public static int STRUCT_NUM = 7843;
	// Registers 7843 with an empty descriptor; the class is loaded and initialized before this
	// call can run.
	public static boolean initialized = TrioObjectRegistry.register("testAllTypes", STRUCT_NUM, TestAllTypes.class, "");
	public TestAllTypes() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TestAllTypes(this); }
	// Constructor used only with EMPTY, which bypasses the TrioObject setup helper.
	public TestAllTypes(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TestAllTypes(TestAllTypes __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TestAllTypes(haxe.lang.EmptyObject.EMPTY); }
	// arr is not consulted; the result equals new TestAllTypes().
	public static Object __hx_create(haxe.root.Array arr) { return new TestAllTypes(); }
}
