// Trio struct "editorialCriticRatingSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EditorialCriticRatingSearch extends TrioObject
{
	public static String STRUCT_NAME = "editorialCriticRatingSearch";
	public static int STRUCT_NUM = 7262;
	// Tokens pair 22 with contentId and 9124 with ratingType. The call runs at class
	// initialization, so 7262 reaches the registry only once the class is first used.
	public static boolean initialized = TrioObjectRegistry.register("editorialCriticRatingSearch", STRUCT_NUM, EditorialCriticRatingSearch.class, "K22contentId S9124ratingType");
	public EditorialCriticRatingSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EditorialCriticRatingSearch(this); }
	public EditorialCriticRatingSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7262 to TrioObject's helper. __hx_createEmpty's path, through the EmptyObject
	// constructor, never reaches this.
	public static void __hx_ctor_com_torvatro_core_trio_EditorialCriticRatingSearch(EditorialCriticRatingSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EditorialCriticRatingSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EditorialCriticRatingSearch(); }
}
