// Trio struct "mediaSessionStatus" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers under 7432 and declares no field accessors or create factory.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaSessionStatus extends TrioObject
{
	public static String STRUCT_NAME = "mediaSessionStatus";
	public static int STRUCT_NUM = 7432;
	// Reads STRUCT_NUM, which static initialization has already set to 7432 because that field is
	// declared above.
	public static boolean initialized = TrioObjectRegistry.register("mediaSessionStatus", STRUCT_NUM, MediaSessionStatus.class, "");
	public MediaSessionStatus() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaSessionStatus(this); }
	// Used by __hx_createEmpty; it does not call the numbering helper.
	public MediaSessionStatus(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MediaSessionStatus(MediaSessionStatus __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MediaSessionStatus(haxe.lang.EmptyObject.EMPTY); }
	// Returns new MediaSessionStatus() whatever arr holds, even null.
	public static Object __hx_create(haxe.root.Array arr) { return new MediaSessionStatus(); }
}
