// Trio struct "remoteControlInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RemoteControlInfo extends TrioObject
{
	public static String STRUCT_NAME = "remoteControlInfo";
	public static int STRUCT_NUM = 7712;
	// Registers under the literal name, not STRUCT_NAME, with number 7712 and no declared fields;
	// the two copies of the name must be kept equal.
	public static boolean initialized = TrioObjectRegistry.register("remoteControlInfo", STRUCT_NUM, RemoteControlInfo.class, "");
	public RemoteControlInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RemoteControlInfo(this); }
	public RemoteControlInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called only from the no-argument constructor; passes 7712 on to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_RemoteControlInfo(RemoteControlInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns the partly built form, since the EmptyObject constructor skips this helper.
	public static Object __hx_createEmpty() { return new RemoteControlInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RemoteControlInfo(); }
}
