// Trio struct "remoteControlUnpairingStart" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The suppression is for the raw haxe.root.Array in __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RemoteControlUnpairingStart extends TrioObject
{
	public static String STRUCT_NAME = "remoteControlUnpairingStart";
	public static int STRUCT_NUM = 7715;
	// Registered with 7715 and an empty descriptor as the class initializes; STRUCT_NUM is
	// declared first, so it is not 0 here.
	public static boolean initialized = TrioObjectRegistry.register("remoteControlUnpairingStart", STRUCT_NUM, RemoteControlUnpairingStart.class, "");
	public RemoteControlUnpairingStart() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RemoteControlUnpairingStart(this); }
	public RemoteControlUnpairingStart(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RemoteControlUnpairingStart(RemoteControlUnpairingStart __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EmptyObject constructor, so the helper step is skipped; the result is
	// typed as Object.
	public static Object __hx_createEmpty() { return new RemoteControlUnpairingStart(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RemoteControlUnpairingStart(); }
}
