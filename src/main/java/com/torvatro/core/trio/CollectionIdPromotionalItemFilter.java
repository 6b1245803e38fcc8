// Trio struct "collectionIdPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionIdPromotionalItemFilter extends PromotionalItemPrimaryFilter
{
	public static String STRUCT_NAME = "collectionIdPromotionalItemFilter";
	public static int STRUCT_NUM = 7172;
	// Registers key 6012 as transientCollectionId, the key that create fills.
	public static boolean initialized = TrioObjectRegistry.register("collectionIdPromotionalItemFilter", STRUCT_NUM, CollectionIdPromotionalItemFilter.class, "06012transientCollectionId");
	public CollectionIdPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionIdPromotionalItemFilter(this); }
	public CollectionIdPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Goes straight to TrioObject's static constructor with STRUCT_NUM, with no
	// PromotionalItemPrimaryFilter step.
	public static void __hx_ctor_com_torvatro_core_trio_CollectionIdPromotionalItemFilter(CollectionIdPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores transientCollectionId under key 6012 without checking it; if that key changes, this
	// line and the registration string must change together.
	public static CollectionIdPromotionalItemFilter create(Id transientCollectionId) { CollectionIdPromotionalItemFilter me = new CollectionIdPromotionalItemFilter(); me.mFields.set(6012, (Object) transientCollectionId); return me; }
	// Skips the TrioObject setup that the no-argument constructor runs.
	public static Object __hx_createEmpty() { return new CollectionIdPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	// arr is discarded.
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionIdPromotionalItemFilter(); }
}
