// Trio struct "systemInformation" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SystemInformation extends TrioObject
{
	public static String STRUCT_NAME = "systemInformation";
	public static int STRUCT_NUM = 7831;
	// Registers under 7831 when the class is first initialized.
	public static boolean initialized = TrioObjectRegistry.register("systemInformation", STRUCT_NUM, SystemInformation.class, "");
	public SystemInformation() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SystemInformation(this); }
	// The EmptyObject form, which does not call the STRUCT_NUM helper; __hx_createEmpty uses it.
	public SystemInformation(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SystemInformation(SystemInformation __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SystemInformation(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new SystemInformation(); }
}
