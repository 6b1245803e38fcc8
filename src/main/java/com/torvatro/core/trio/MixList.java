// Trio struct "mixList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "mixList";
	public static int STRUCT_NUM = 7456;
	// Struct 7456 is registered as a list type. Its one descriptor entry, "p1463mix", uses field
	// number 1463.
	public static boolean initialized = TrioObjectRegistry.register("mixList", STRUCT_NUM, MixList.class, "p1463mix");
	public MixList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixList(this); }
	public MixList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixList(MixList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MixList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixList(); }
	// Returns the value under key 1463 without a cast, so callers must cast it themselves. This is
	// the same number as the descriptor's mix entry.
	public Object get_elements() { return this.mFields.get(1463); }
}
