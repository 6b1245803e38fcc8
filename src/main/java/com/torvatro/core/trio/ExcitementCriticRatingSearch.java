// Trio struct "excitementCriticRatingSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ExcitementCriticRatingSearch extends TrioObject
{
	public static String STRUCT_NAME = "excitementCriticRatingSearch";
	// Also passed to the TrioObject constructor helper, so at initialization the registered number
	// and each instance's number come from this one field.
	public static int STRUCT_NUM = 7275;
	// Keep the literal name in step with STRUCT_NAME; register does not read that field.
	public static boolean initialized = TrioObjectRegistry.register("excitementCriticRatingSearch", STRUCT_NUM, ExcitementCriticRatingSearch.class, "");
	public ExcitementCriticRatingSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ExcitementCriticRatingSearch(this); }
	// Bypasses the helper and gives an instance without STRUCT_NUM applied. __hx_createEmpty
	// returns it.
	public ExcitementCriticRatingSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ExcitementCriticRatingSearch(ExcitementCriticRatingSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ExcitementCriticRatingSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ExcitementCriticRatingSearch(); }
}
