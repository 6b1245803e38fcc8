// Trio struct "contentNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "contentNoteContainer";
	public static int STRUCT_NUM = 7196;
	// Registration is a side effect of initializing this field, and it reads STRUCT_NUM, which is
	// already 7196 by then.
	public static boolean initialized = TrioObjectRegistry.register("contentNoteContainer", STRUCT_NUM, ContentNoteContainer.class, "");
	// Two-step construction: an empty parent, then the static body that hands STRUCT_NUM to
	// TrioObject.
	public ContentNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentNoteContainer(this); }
	public ContentNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentNoteContainer(ContentNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the second step.
	public static Object __hx_createEmpty() { return new ContentNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentNoteContainer(); }
}
