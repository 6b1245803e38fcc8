// Trio struct "systemInformationGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SystemInformationGet extends TrioObject
{
	public static String STRUCT_NAME = "systemInformationGet";
	// The number registered for this struct and the one passed to TrioObject by the helper below.
	public static int STRUCT_NUM = 4039;
	// Registers at class initialization; the literal name equals STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("systemInformationGet", STRUCT_NUM, SystemInformationGet.class, "");
	public SystemInformationGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SystemInformationGet(this); }
	public SystemInformationGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SystemInformationGet(SystemInformationGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance that skipped the STRUCT_NUM helper.
	public static Object __hx_createEmpty() { return new SystemInformationGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SystemInformationGet(); }
}
