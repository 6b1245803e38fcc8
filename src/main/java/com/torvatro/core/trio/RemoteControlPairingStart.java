// Trio struct "remoteControlPairingStart" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RemoteControlPairingStart extends TrioObject
{
	public static String STRUCT_NAME = "remoteControlPairingStart";
	// Public and reassignable; registration below captures the value 7714 that it holds at class
	// initialization.
	public static int STRUCT_NUM = 7714;
	// Empty descriptor: the struct is registered with no declared fields.
	public static boolean initialized = TrioObjectRegistry.register("remoteControlPairingStart", STRUCT_NUM, RemoteControlPairingStart.class, "");
	// Runs the helper after the super call, so TrioObject gets this struct's number.
	public RemoteControlPairingStart() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RemoteControlPairingStart(this); }
	public RemoteControlPairingStart(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RemoteControlPairingStart(RemoteControlPairingStart __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Omits the helper step that the no-argument constructor performs, and returns the object
	// typed as Object.
	public static Object __hx_createEmpty() { return new RemoteControlPairingStart(haxe.lang.EmptyObject.EMPTY); }
	// Builds a full instance regardless of arr.
	public static Object __hx_create(haxe.root.Array arr) { return new RemoteControlPairingStart(); }
}
