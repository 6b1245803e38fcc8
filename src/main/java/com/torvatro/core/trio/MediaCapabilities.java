// Trio struct "mediaCapabilities" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers mediaCapabilities as struct 7424 with an empty descriptor. It supplies the same two
 * construction paths as the other struct classes.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaCapabilities extends TrioObject
{
	public static String STRUCT_NAME = "mediaCapabilities";
	public static int STRUCT_NUM = 7424;
	public static boolean initialized = TrioObjectRegistry.register("mediaCapabilities", STRUCT_NUM, MediaCapabilities.class, "");
	public MediaCapabilities() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaCapabilities(this); }
	public MediaCapabilities(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called only from the no-argument constructor, this helper hands 7424 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_MediaCapabilities(MediaCapabilities __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MediaCapabilities(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully set-up instance.
	public static Object __hx_create(haxe.root.Array arr) { return new MediaCapabilities(); }
}
