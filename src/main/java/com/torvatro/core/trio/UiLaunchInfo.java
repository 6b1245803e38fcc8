// Trio struct "uiLaunchInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiLaunchInfo extends TrioObject
{
	public static String STRUCT_NAME = "uiLaunchInfo";
	public static int STRUCT_NUM = 7912;
	// Runs once when the class initializes and registers two fields. It depends on STRUCT_NUM
	// being assigned on the line above it.
	public static boolean initialized = TrioObjectRegistry.register("uiLaunchInfo", STRUCT_NUM, UiLaunchInfo.class, "G267streamingDeviceType:UiDeviceType G2341uiLaunchPoint");
	// The EmptyObject super call does no struct setup, so the static helper then runs TrioObject's
	// constructor with STRUCT_NUM.
	public UiLaunchInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiLaunchInfo(this); }
	// Skips the helper, so the STRUCT_NUM setup is left out; __hx_createEmpty uses it to make a
	// bare instance.
	public UiLaunchInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiLaunchInfo(UiLaunchInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiLaunchInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiLaunchInfo(); }
}
