// Trio struct "subscribedCollectionList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Implements ITrioObjectList through get_elements, which exposes the value of the struct's single
 * descriptor entry.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscribedCollectionList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "subscribedCollectionList";
	public static int STRUCT_NUM = 7814;
	// The one descriptor entry carries 6129, the same key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("subscribedCollectionList", STRUCT_NUM, SubscribedCollectionList.class, "p6129subscribedCollection");
	public SubscribedCollectionList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SubscribedCollectionList(this); }
	public SubscribedCollectionList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SubscribedCollectionList(SubscribedCollectionList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SubscribedCollectionList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SubscribedCollectionList(); }
	// Returns the value stored under key 6129 as a plain Object with no cast, so callers choose
	// the type; the key and the descriptor number must change together.
	public Object get_elements() { return this.mFields.get(6129); }
}
