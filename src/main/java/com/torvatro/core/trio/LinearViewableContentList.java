// Trio struct "linearViewableContentList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers a list type whose single field, 6113, holds the elements, and exposes those elements
 * through get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LinearViewableContentList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "linearViewableContentList";
	public static int STRUCT_NUM = 7405;
	public static boolean initialized = TrioObjectRegistry.register("linearViewableContentList", STRUCT_NUM, LinearViewableContentList.class, "p6113linearViewableContent");
	public LinearViewableContentList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LinearViewableContentList(this); }
	public LinearViewableContentList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LinearViewableContentList(LinearViewableContentList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the constructor helper, so on this path the struct number is not passed to TrioObject.
	public static Object __hx_createEmpty() { return new LinearViewableContentList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LinearViewableContentList(); }
	// Reads key 6113, the number in the registered descriptor "p6113linearViewableContent", and
	// returns the stored value with no cast or check.
	public Object get_elements() { return this.mFields.get(6113); }
}
