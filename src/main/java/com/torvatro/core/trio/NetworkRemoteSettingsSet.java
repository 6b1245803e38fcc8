// Trio struct "networkRemoteSettingsSet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkRemoteSettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "networkRemoteSettingsSet";
	// Used both as registry key and, through the helper, as the struct number written to each
	// instance, so the two cannot drift unless reassigned.
	public static int STRUCT_NUM = 7520;
	public static boolean initialized = TrioObjectRegistry.register("networkRemoteSettingsSet", STRUCT_NUM, NetworkRemoteSettingsSet.class, "");
	public NetworkRemoteSettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkRemoteSettingsSet(this); }
	// Bypasses the helper; instances from here lack the struct number until other code sets it.
	public NetworkRemoteSettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Applies STRUCT_NUM through TrioObject's helper; the no-arg constructor and __hx_create both
	// depend on it.
	public static void __hx_ctor_com_torvatro_core_trio_NetworkRemoteSettingsSet(NetworkRemoteSettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkRemoteSettingsSet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkRemoteSettingsSet(); }
}
