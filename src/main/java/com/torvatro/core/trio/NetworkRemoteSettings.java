// Trio struct "networkRemoteSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkRemoteSettings extends TrioObject
{
	public static String STRUCT_NAME = "networkRemoteSettings";
	// 7518 is shared by the registration below and the helper, so registry lookups and instance
	// tags use one value.
	public static int STRUCT_NUM = 7518;
	// Evaluated once at class initialization; registers under the literal name rather than
	// whatever STRUCT_NAME holds.
	public static boolean initialized = TrioObjectRegistry.register("networkRemoteSettings", STRUCT_NUM, NetworkRemoteSettings.class, "");
	public NetworkRemoteSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkRemoteSettings(this); }
	public NetworkRemoteSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkRemoteSettings(NetworkRemoteSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a bare instance through the EmptyObject constructor, with no struct number applied.
	public static Object __hx_createEmpty() { return new NetworkRemoteSettings(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkRemoteSettings(); }
}
