// Trio struct "remoteControlFirmwareUpgradeStart" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RemoteControlFirmwareUpgradeStart extends TrioObject
{
	public static String STRUCT_NAME = "remoteControlFirmwareUpgradeStart";
	// 7711 is both the registry key below and the number every full construction passes to
	// TrioObject; changing it after class initialization would split the two.
	public static int STRUCT_NUM = 7711;
	// The empty string gives this struct no declared fields in its registration.
	public static boolean initialized = TrioObjectRegistry.register("remoteControlFirmwareUpgradeStart", STRUCT_NUM, RemoteControlFirmwareUpgradeStart.class, "");
	public RemoteControlFirmwareUpgradeStart() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RemoteControlFirmwareUpgradeStart(this); }
	public RemoteControlFirmwareUpgradeStart(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RemoteControlFirmwareUpgradeStart(RemoteControlFirmwareUpgradeStart __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RemoteControlFirmwareUpgradeStart(haxe.lang.EmptyObject.EMPTY); }
	// Unlike __hx_createEmpty, the result has gone through the helper, because the array is
	// ignored and the no-argument constructor is used.
	public static Object __hx_create(haxe.root.Array arr) { return new RemoteControlFirmwareUpgradeStart(); }
}
