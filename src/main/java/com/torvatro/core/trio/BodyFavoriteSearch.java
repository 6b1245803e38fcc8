// Trio struct "bodyFavoriteSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyFavoriteSearch extends TrioObject
{
	public static String STRUCT_NAME = "bodyFavoriteSearch";
	// STRUCT_NUM is declared before initialized, so 7062 reaches the registry.
	public static int STRUCT_NUM = 7062;
	// The two description entries use the numbers 659 and 644. No accessor in this class reads
	// them, so callers set mFields directly.
	public static boolean initialized = TrioObjectRegistry.register("bodyFavoriteSearch", STRUCT_NUM, BodyFavoriteSearch.class, "G659format _644objectIdAndType");
	public BodyFavoriteSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyFavoriteSearch(this); }
	// Skips the tagging that the public constructor performs; __hx_createEmpty relies on it.
	public BodyFavoriteSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyFavoriteSearch(BodyFavoriteSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyFavoriteSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and delegates to the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyFavoriteSearch(); }
}
