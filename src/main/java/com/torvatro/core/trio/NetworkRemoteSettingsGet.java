// Trio struct "networkRemoteSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkRemoteSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "networkRemoteSettingsGet";
	public static int STRUCT_NUM = 7519;
	// Runs the registration when the class is first initialized, before any instance is built
	// through this class; the literal name, not STRUCT_NAME, is recorded.
	public static boolean initialized = TrioObjectRegistry.register("networkRemoteSettingsGet", STRUCT_NUM, NetworkRemoteSettingsGet.class, "");
	// First builds the base with the EMPTY marker, then runs the helper so the instance carries
	// 7519.
	public NetworkRemoteSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkRemoteSettingsGet(this); }
	public NetworkRemoteSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkRemoteSettingsGet(NetworkRemoteSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkRemoteSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	// Its array argument is not read; each call yields a new fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkRemoteSettingsGet(); }
}
