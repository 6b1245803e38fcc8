// Trio struct "feedItem" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Wire struct 7287 that ties a feed item's details, feed id, item id and action together. create
 * fills those four values by number in mFields, and registration at class load lets the registry
 * map 7287 back to this class.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItem extends TrioObject
{
	public static String STRUCT_NAME = "feedItem";
	public static int STRUCT_NUM = 7287;
	public static boolean initialized = TrioObjectRegistry.register("feedItem", STRUCT_NUM, FeedItem.class, "8369action 81214details G1215feedContentType 7367feedId /368itemId p1217items");
	public FeedItem() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItem(this); }
	public FeedItem(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItem(FeedItem __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The keys match the descriptor: details 1214, feedId 367, itemId 368, action 369.
	// feedContentType (1215) and items (1217) are left unset by this factory.
	public static FeedItem create(FeedItemDetails details, String feedId, Id itemId, UiAction action) { FeedItem me = new FeedItem(); me.mFields.set(1214, (Object) details); me.mFields.set(367, (Object) feedId); me.mFields.set(368, (Object) itemId); me.mFields.set(369, (Object) action); return me; }
	public static Object __hx_createEmpty() { return new FeedItem(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItem(); }
}
