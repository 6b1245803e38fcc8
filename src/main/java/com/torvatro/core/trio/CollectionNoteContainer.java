// Trio struct "collectionNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "collectionNoteContainer";
	// Declared before initialized so that register sees 7174 during static initialization.
	public static int STRUCT_NUM = 7174;
	public static boolean initialized = TrioObjectRegistry.register("collectionNoteContainer", STRUCT_NUM, CollectionNoteContainer.class, "");
	public CollectionNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionNoteContainer(this); }
	// Bypasses the TrioObject setup with STRUCT_NUM; __hx_createEmpty is its only caller here.
	public CollectionNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CollectionNoteContainer(CollectionNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CollectionNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns an instance built by the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionNoteContainer(); }
}
