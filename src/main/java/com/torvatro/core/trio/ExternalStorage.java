// Trio struct "externalStorage" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ExternalStorage extends TrioObject
{
	public static String STRUCT_NAME = "externalStorage";
	// Must precede initialized, because register reads it during static initialization.
	public static int STRUCT_NUM = 7276;
	// Evaluated once at class initialization. The boolean returned by register is what initialized
	// holds.
	public static boolean initialized = TrioObjectRegistry.register("externalStorage", STRUCT_NUM, ExternalStorage.class, "");
	// Runs the static helper after super, which is what ties the instance to STRUCT_NUM.
	public ExternalStorage() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ExternalStorage(this); }
	public ExternalStorage(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ExternalStorage(ExternalStorage __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ExternalStorage(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ExternalStorage(); }
}
