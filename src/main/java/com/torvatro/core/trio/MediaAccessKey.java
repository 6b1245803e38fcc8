// Trio struct "mediaAccessKey" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers mediaAccessKey as struct 7423 with an empty descriptor. It provides create, which is
 * the same as calling the no-argument constructor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaAccessKey extends TrioObject
{
	public static String STRUCT_NAME = "mediaAccessKey";
	public static int STRUCT_NUM = 7423;
	// The empty descriptor declares no fields, and none of this type's own methods store anything.
	public static boolean initialized = TrioObjectRegistry.register("mediaAccessKey", STRUCT_NUM, MediaAccessKey.class, "");
	public MediaAccessKey() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaAccessKey(this); }
	public MediaAccessKey(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MediaAccessKey(MediaAccessKey __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a fully set-up instance; __hx_createEmpty gives one without TrioObject setup.
	public static MediaAccessKey create() { MediaAccessKey me = new MediaAccessKey(); return me; }
	public static Object __hx_createEmpty() { return new MediaAccessKey(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MediaAccessKey(); }
}
