// Trio struct "systemInformationSignalSourceInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SystemInformationSignalSourceInfo extends TrioObject
{
	public static String STRUCT_NAME = "systemInformationSignalSourceInfo";
	public static int STRUCT_NUM = 7832;
	// Registers this class with TrioObjectRegistry at class initialization, after STRUCT_NUM holds
	// 7832; declaring STRUCT_NUM below this line would pass 0.
	public static boolean initialized = TrioObjectRegistry.register("systemInformationSignalSourceInfo", STRUCT_NUM, SystemInformationSignalSourceInfo.class, "");
	public SystemInformationSignalSourceInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SystemInformationSignalSourceInfo(this); }
	// Builds without the helper that passes STRUCT_NUM to TrioObject.
	public SystemInformationSignalSourceInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SystemInformationSignalSourceInfo(SystemInformationSignalSourceInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SystemInformationSignalSourceInfo(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read; the full constructor runs, helper included.
	public static Object __hx_create(haxe.root.Array arr) { return new SystemInformationSignalSourceInfo(); }
}
