// Trio struct "onDemandCollectionDelete" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Like its neighbours, this class is built either through the full no-argument constructor or
 * through __hx_createEmpty.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandCollectionDelete extends TrioObject
{
	public static String STRUCT_NAME = "onDemandCollectionDelete";
	public static int STRUCT_NUM = 7562;
	// The descriptor string here is empty. The flag stored in initialized is whatever register
	// returns.
	public static boolean initialized = TrioObjectRegistry.register("onDemandCollectionDelete", STRUCT_NUM, OnDemandCollectionDelete.class, "");
	public OnDemandCollectionDelete() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandCollectionDelete(this); }
	// Does not call the initializer, so STRUCT_NUM 7562 is not passed on this path.
	public OnDemandCollectionDelete(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandCollectionDelete(OnDemandCollectionDelete __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OnDemandCollectionDelete(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a full instance.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandCollectionDelete(); }
}
