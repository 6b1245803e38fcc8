// Trio struct "cloudOnePassCreateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudOnePassCreateEvent extends TrioObject
{
	public static String STRUCT_NAME = "cloudOnePassCreateEvent";
	// Read by the register call below. Reordering the two would pass 0 instead of 7149.
	public static int STRUCT_NUM = 7149;
	// An empty descriptor: the event declares no fields. Registration runs once, on first class
	// initialization.
	public static boolean initialized = TrioObjectRegistry.register("cloudOnePassCreateEvent", STRUCT_NUM, CloudOnePassCreateEvent.class, "");
	public CloudOnePassCreateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudOnePassCreateEvent(this); }
	// Skips the TrioObject constructor that receives STRUCT_NUM. Used by __hx_createEmpty.
	public CloudOnePassCreateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudOnePassCreateEvent(CloudOnePassCreateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CloudOnePassCreateEvent(haxe.lang.EmptyObject.EMPTY); }
	// arr plays no part. The instance is built as by the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudOnePassCreateEvent(); }
}
