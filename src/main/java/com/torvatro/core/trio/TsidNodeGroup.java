// Trio struct "tsidNodeGroup" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TsidNodeGroup extends TrioObject
{
	public static String STRUCT_NAME = "tsidNodeGroup";
	public static int STRUCT_NUM = 7865;
	// Struct number 7865 goes into gByNum, the name into gByName and the class into gByClass; with
	// an empty signature no field is added.
	public static boolean initialized = TrioObjectRegistry.register("tsidNodeGroup", STRUCT_NUM, TsidNodeGroup.class, "");
	public TsidNodeGroup() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TsidNodeGroup(this); }
	// Leaves the struct setup undone, so STRUCT_NUM is not passed on; __hx_createEmpty uses it.
	public TsidNodeGroup(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TsidNodeGroup(TsidNodeGroup __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TsidNodeGroup(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds the object through the set-up constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new TsidNodeGroup(); }
}
