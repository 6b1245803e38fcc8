// Trio struct "nodeGroupGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NodeGroupGet extends TrioObject
{
	public static String STRUCT_NAME = "nodeGroupGet";
	public static int STRUCT_NUM = 7529;
	// Registered with a non-empty descriptor, since this struct carries a VodProvider field.
	public static boolean initialized = TrioObjectRegistry.register("nodeGroupGet", STRUCT_NUM, NodeGroupGet.class, "+6048vodProvider");
	public NodeGroupGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NodeGroupGet(this); }
	public NodeGroupGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NodeGroupGet(NodeGroupGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a tagged instance through the no-arg constructor, then stores the provider under key
	// 6048 as given; no getter for that key is defined in this class.
	public static NodeGroupGet create(VodProvider vodProvider) { NodeGroupGet me = new NodeGroupGet(); me.mFields.set(6048, (Object) vodProvider); return me; }
	public static Object __hx_createEmpty() { return new NodeGroupGet(haxe.lang.EmptyObject.EMPTY); }
	// Array argument ignored; unlike create, the instance returned has nothing stored under key
	// 6048 by this class.
	public static Object __hx_create(haxe.root.Array arr) { return new NodeGroupGet(); }
}
