// Trio struct "mediaTrickplayStatus" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered as 7435 when the class first initializes; no fields of its own are read or written
 * here.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaTrickplayStatus extends TrioObject
{
	public static String STRUCT_NAME = "mediaTrickplayStatus";
	public static int STRUCT_NUM = 7435;
	public static boolean initialized = TrioObjectRegistry.register("mediaTrickplayStatus", STRUCT_NUM, MediaTrickplayStatus.class, "");
	// Two steps: EMPTY goes to the superclass, then the helper passes STRUCT_NUM on to TrioObject.
	public MediaTrickplayStatus() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaTrickplayStatus(this); }
	public MediaTrickplayStatus(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MediaTrickplayStatus(MediaTrickplayStatus __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MediaTrickplayStatus(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; compare __hx_createEmpty, which skips the second step.
	public static Object __hx_create(haxe.root.Array arr) { return new MediaTrickplayStatus(); }
}
