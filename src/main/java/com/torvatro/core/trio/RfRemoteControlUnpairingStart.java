// Trio struct "rfRemoteControlUnpairingStart" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RfRemoteControlUnpairingStart extends TrioObject
{
	public static String STRUCT_NAME = "rfRemoteControlUnpairingStart";
	// Struct number 7719, distinct from the 7715 of RemoteControlUnpairingStart, so the registry
	// keeps the two apart.
	public static int STRUCT_NUM = 7719;
	// Registers the literal name with no declared fields during class initialization.
	public static boolean initialized = TrioObjectRegistry.register("rfRemoteControlUnpairingStart", STRUCT_NUM, RfRemoteControlUnpairingStart.class, "");
	// EmptyObject super call followed by the helper that passes 7719 to TrioObject.
	public RfRemoteControlUnpairingStart() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RfRemoteControlUnpairingStart(this); }
	public RfRemoteControlUnpairingStart(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RfRemoteControlUnpairingStart(RfRemoteControlUnpairingStart __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The helper step is skipped here; callers receive an Object.
	public static Object __hx_createEmpty() { return new RfRemoteControlUnpairingStart(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RfRemoteControlUnpairingStart(); }
}
