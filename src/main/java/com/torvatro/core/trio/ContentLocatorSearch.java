// Trio struct "contentLocatorSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentLocatorSearch extends TrioObject
{
	public static String STRUCT_NAME = "contentLocatorSearch";
	public static int STRUCT_NUM = 7194;
	// Registers when the class is initialized; the descriptor lists fields 16, 22 and 219, and
	// this class declares no accessor or create method for any of them.
	public static boolean initialized = TrioObjectRegistry.register("contentLocatorSearch", STRUCT_NUM, ContentLocatorSearch.class, "K16bodyId K22contentId L219collectionId");
	public ContentLocatorSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentLocatorSearch(this); }
	public ContentLocatorSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM to TrioObject's helper; the EmptyObject constructor never calls this.
	public static void __hx_ctor_com_torvatro_core_trio_ContentLocatorSearch(ContentLocatorSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ContentLocatorSearch(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentLocatorSearch(); }
}
