// Trio struct "adminTaskExecute" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AdminTaskExecute extends TrioObject
{
	public static String STRUCT_NAME = "adminTaskExecute";
	public static int STRUCT_NUM = 1825;
	// Registers with an empty descriptor string, once, when the class first initializes, for
	// example on the first constructor call or the first outside read of STRUCT_NUM.
	public static boolean initialized = TrioObjectRegistry.register("adminTaskExecute", STRUCT_NUM, AdminTaskExecute.class, "");
	// Passes EMPTY to super, then runs the static helper, which hands 1825 to TrioObject's helper;
	// a tagged instance needs both steps.
	public AdminTaskExecute() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AdminTaskExecute(this); }
	public AdminTaskExecute(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AdminTaskExecute(AdminTaskExecute __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AdminTaskExecute(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AdminTaskExecute(); }
}
