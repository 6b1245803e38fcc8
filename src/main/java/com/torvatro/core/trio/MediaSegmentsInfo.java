// Trio struct "mediaSegmentsInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7431 with no accessors or factory; its only work is registration and construction.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaSegmentsInfo extends TrioObject
{
	public static String STRUCT_NAME = "mediaSegmentsInfo";
	public static int STRUCT_NUM = 7431;
	// Runs during static initialization, after STRUCT_NUM holds 7431; the field keeps the boolean
	// that register returns.
	public static boolean initialized = TrioObjectRegistry.register("mediaSegmentsInfo", STRUCT_NUM, MediaSegmentsInfo.class, "");
	// Full path: the EMPTY marker goes to the superclass, then the helper below receives
	// STRUCT_NUM.
	public MediaSegmentsInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaSegmentsInfo(this); }
	public MediaSegmentsInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MediaSegmentsInfo(MediaSegmentsInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bypasses that helper, unlike __hx_create below.
	public static Object __hx_createEmpty() { return new MediaSegmentsInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MediaSegmentsInfo(); }
}
