// Trio struct "keywordPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7391 with an empty field descriptor; loading the class registers it. Its two
 * constructors differ only in whether STRUCT_NUM is handed to TrioObject's helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class KeywordPromotionalItemFilter extends TrioObject
{
	// This class never reads STRUCT_NAME; the register call below uses its own copy of the
	// literal.
	public static String STRUCT_NAME = "keywordPromotionalItemFilter";
	public static int STRUCT_NUM = 7391;
	public static boolean initialized = TrioObjectRegistry.register("keywordPromotionalItemFilter", STRUCT_NUM, KeywordPromotionalItemFilter.class, "");
	public KeywordPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_KeywordPromotionalItemFilter(this); }
	public KeywordPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_KeywordPromotionalItemFilter(KeywordPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, so the helper call that receives 7391 is never made for
	// the returned object.
	public static Object __hx_createEmpty() { return new KeywordPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new KeywordPromotionalItemFilter(); }
}
