// Trio struct "mediaSourceStatus" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Wire number 7433; construction and registration follow the same pattern as MediaSessionStatus.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaSourceStatus extends TrioObject
{
	public static String STRUCT_NAME = "mediaSourceStatus";
	public static int STRUCT_NUM = 7433;
	// Order-sensitive: placed above STRUCT_NUM, this call would pass 0, because the int default
	// applies until its initializer runs.
	public static boolean initialized = TrioObjectRegistry.register("mediaSourceStatus", STRUCT_NUM, MediaSourceStatus.class, "");
	public MediaSourceStatus() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaSourceStatus(this); }
	public MediaSourceStatus(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// In this file it is called from the no-argument constructor and forwards STRUCT_NUM to
	// TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_MediaSourceStatus(MediaSourceStatus __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MediaSourceStatus(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MediaSourceStatus(); }
}
