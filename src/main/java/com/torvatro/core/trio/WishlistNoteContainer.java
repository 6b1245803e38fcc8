// Trio struct "wishlistNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WishlistNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "wishlistNoteContainer";
	public static int STRUCT_NUM = 7984;
	// The entry carries 2421, yet the class has no accessor for it.
	public static boolean initialized = TrioObjectRegistry.register("wishlistNoteContainer", STRUCT_NUM, WishlistNoteContainer.class, "[2421field2421");
	public WishlistNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WishlistNoteContainer(this); }
	// Constructs without the TrioObject call that records STRUCT_NUM 7984. It exists for
	// __hx_createEmpty.
	public WishlistNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WishlistNoteContainer(WishlistNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new WishlistNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	// The argument array goes unused.
	public static Object __hx_create(haxe.root.Array arr) { return new WishlistNoteContainer(); }
}
