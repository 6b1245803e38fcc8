// Trio struct "systemBackdoorRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SystemBackdoorRequest extends TrioObject
{
	public static String STRUCT_NAME = "systemBackdoorRequest";
	public static int STRUCT_NUM = 7829;
	// Registers this class under its name and 7829 at class initialization, once STRUCT_NUM has
	// been set.
	public static boolean initialized = TrioObjectRegistry.register("systemBackdoorRequest", STRUCT_NUM, SystemBackdoorRequest.class, "");
	public SystemBackdoorRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SystemBackdoorRequest(this); }
	// Skips the STRUCT_NUM helper; only __hx_createEmpty builds through it here.
	public SystemBackdoorRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SystemBackdoorRequest(SystemBackdoorRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SystemBackdoorRequest(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new SystemBackdoorRequest(); }
}
