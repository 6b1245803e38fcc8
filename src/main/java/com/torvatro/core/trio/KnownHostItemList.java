// Trio struct "knownHostItemList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7394, an ITrioObjectList whose element field 6112 comes from the
 * p6112knownHostItem token; get_elements returns that field untyped.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class KnownHostItemList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "knownHostItemList";
	public static int STRUCT_NUM = 7394;
	public static boolean initialized = TrioObjectRegistry.register("knownHostItemList", STRUCT_NUM, KnownHostItemList.class, "p6112knownHostItem");
	public KnownHostItemList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_KnownHostItemList(this); }
	public KnownHostItemList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_KnownHostItemList(KnownHostItemList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new KnownHostItemList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new KnownHostItemList(); }
	// No cast is applied here; the IR lists shown use 6110 and 6111, while this list uses 6112,
	// and each number must match its own descriptor.
	public Object get_elements() { return this.mFields.get(6112); }
}
