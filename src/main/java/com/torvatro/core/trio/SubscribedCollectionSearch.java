// Trio struct "subscribedCollectionSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscribedCollectionSearch extends TrioObject
{
	public static String STRUCT_NAME = "subscribedCollectionSearch";
	public static int STRUCT_NUM = 7815;
	// Registers at class initialization; of the three descriptor entries, only id, carrying 6000,
	// is filled by create.
	public static boolean initialized = TrioObjectRegistry.register("subscribedCollectionSearch", STRUCT_NUM, SubscribedCollectionSearch.class, "/6000id G659format _644objectIdAndType");
	public SubscribedCollectionSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SubscribedCollectionSearch(this); }
	public SubscribedCollectionSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SubscribedCollectionSearch(SubscribedCollectionSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only the id field, key 6000, on a fully constructed instance; format and
	// objectIdAndType from the descriptor are not set here, and id is not checked for null.
	public static SubscribedCollectionSearch create(Id id) { SubscribedCollectionSearch me = new SubscribedCollectionSearch(); me.mFields.set(6000, (Object) id); return me; }
	public static Object __hx_createEmpty() { return new SubscribedCollectionSearch(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read, so this matches new SubscribedCollectionSearch().
	public static Object __hx_create(haxe.root.Array arr) { return new SubscribedCollectionSearch(); }
}
