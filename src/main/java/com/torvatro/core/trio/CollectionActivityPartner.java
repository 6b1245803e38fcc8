// Trio struct "collectionActivityPartner" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionActivityPartner extends TrioObject
{
	public static String STRUCT_NAME = "collectionActivityPartner";
	public static int STRUCT_NUM = 7164;
	// Registers one field, key 36, named partnerId; this class declares no accessor for it.
	public static boolean initialized = TrioObjectRegistry.register("collectionActivityPartner", STRUCT_NUM, CollectionActivityPartner.class, "K36partnerId");
	// This path runs the TrioObject setup with STRUCT_NUM; the EmptyObject constructor below skips
	// it.
	public CollectionActivityPartner() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionActivityPartner(this); }
	public CollectionActivityPartner(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CollectionActivityPartner(CollectionActivityPartner __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CollectionActivityPartner(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read; the result comes from the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionActivityPartner(); }
}
