// Trio struct "bodyList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "bodyList";
	// STRUCT_NUM stays above initialized so that register receives 7065 rather than 0.
	public static int STRUCT_NUM = 7065;
	// The single description entry pairs 6099 with body; get_elements reads that key.
	public static boolean initialized = TrioObjectRegistry.register("bodyList", STRUCT_NUM, BodyList.class, "p6099body");
	public BodyList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyList(this); }
	public BodyList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags instances built by the public constructor with 7065.
	public static void __hx_ctor_com_torvatro_core_trio_BodyList(BodyList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new BodyList(); }
	// get_elements returns the mFields value under key 6099, which must match the description
	// entry above.
	public Object get_elements() { return this.mFields.get(6099); }
}
