// Trio struct "liveEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers liveEvent as struct 7408 with an empty field descriptor. It has no accessors or create
 * method, so instances come only from its constructors and factories.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LiveEvent extends TrioObject
{
	public static String STRUCT_NAME = "liveEvent";
	public static int STRUCT_NUM = 7408;
	// Static initializers run in textual order, so STRUCT_NUM already holds 7408 here.
	public static boolean initialized = TrioObjectRegistry.register("liveEvent", STRUCT_NUM, LiveEvent.class, "");
	public LiveEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LiveEvent(this); }
	public LiveEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LiveEvent(LiveEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LiveEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LiveEvent(); }
}
