// Trio struct "contentIdPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentIdPromotionalItemFilter extends PromotionalItemPrimaryFilter
{
	public static String STRUCT_NAME = "contentIdPromotionalItemFilter";
	public static int STRUCT_NUM = 7186;
	// Registers at class initialization, with STRUCT_NUM already set to 7186 because it is
	// declared first; the descriptor pairs 22 with contentId.
	public static boolean initialized = TrioObjectRegistry.register("contentIdPromotionalItemFilter", STRUCT_NUM, ContentIdPromotionalItemFilter.class, "/22contentId");
	// The parent receives EMPTY and does no setup; the struct number is applied afterwards by the
	// static constructor body.
	public ContentIdPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentIdPromotionalItemFilter(this); }
	public ContentIdPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentIdPromotionalItemFilter(ContentIdPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a full instance, then places contentId in mFields under 22, the same number the
	// descriptor lists for contentId.
	public static ContentIdPromotionalItemFilter create(Id contentId) { ContentIdPromotionalItemFilter me = new ContentIdPromotionalItemFilter(); me.mFields.set(22, (Object) contentId); return me; }
	public static Object __hx_createEmpty() { return new ContentIdPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read; the result matches create without a contentId.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentIdPromotionalItemFilter(); }
}
