// Trio struct "localApplicationDataStore" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers localApplicationDataStore as struct 1503 with three fields: bodyId, field412 and
 * keyName. Like the Search and Remove types, it has no create method, so the fields are filled
 * after construction.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocalApplicationDataStore extends TrioObject
{
	public static String STRUCT_NAME = "localApplicationDataStore";
	public static int STRUCT_NUM = 1503;
	// The middle entry, 412, sits between the 16 and 413 entries that the Search and Remove types
	// also use.
	public static boolean initialized = TrioObjectRegistry.register("localApplicationDataStore", STRUCT_NUM, LocalApplicationDataStore.class, ".16bodyId ?412field412 S413keyName");
	public LocalApplicationDataStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocalApplicationDataStore(this); }
	public LocalApplicationDataStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LocalApplicationDataStore(LocalApplicationDataStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LocalApplicationDataStore(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocalApplicationDataStore(); }
}
