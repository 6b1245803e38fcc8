// Trio struct "remoteControlInfoGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RemoteControlInfoGet extends TrioObject
{
	public static String STRUCT_NAME = "remoteControlInfoGet";
	public static int STRUCT_NUM = 7713;
	// Class initialization evaluates this field, so merely naming the class in code does not
	// register it; first use, such as construction, does.
	public static boolean initialized = TrioObjectRegistry.register("remoteControlInfoGet", STRUCT_NUM, RemoteControlInfoGet.class, "");
	public RemoteControlInfoGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RemoteControlInfoGet(this); }
	// Calls only the super constructor, skipping the STRUCT_NUM helper.
	public RemoteControlInfoGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7713 to TrioObject's helper for the given instance.
	public static void __hx_ctor_com_torvatro_core_trio_RemoteControlInfoGet(RemoteControlInfoGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RemoteControlInfoGet(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new RemoteControlInfoGet(); }
}
