// Trio struct "mediaTask" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaTask extends TrioObject
{
	public static String STRUCT_NAME = "mediaTask";
	public static int STRUCT_NUM = 7434;
	// STRUCT_NUM (7434) is assigned before this line runs, so registration sees the real number;
	// the literal "mediaTask" equals STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("mediaTask", STRUCT_NUM, MediaTask.class, "");
	public MediaTask() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaTask(this); }
	// Stops after the superclass call; __hx_createEmpty returns objects made this way.
	public MediaTask(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MediaTask(MediaTask __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MediaTask(haxe.lang.EmptyObject.EMPTY); }
	// Full construction regardless of arr.
	public static Object __hx_create(haxe.root.Array arr) { return new MediaTask(); }
}
