// Trio struct "mediaDescription" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7428 with no accessors or factory of its own; it follows MediaContentInfo's 7427.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaDescription extends TrioObject
{
	public static String STRUCT_NAME = "mediaDescription";
	public static int STRUCT_NUM = 7428;
	public static boolean initialized = TrioObjectRegistry.register("mediaDescription", STRUCT_NUM, MediaDescription.class, "");
	// Passes the EMPTY marker up, then calls the static helper, which hands STRUCT_NUM to
	// TrioObject's helper.
	public MediaDescription() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaDescription(this); }
	public MediaDescription(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MediaDescription(MediaDescription __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance that never went through that helper, unlike __hx_create.
	public static Object __hx_createEmpty() { return new MediaDescription(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MediaDescription(); }
}
