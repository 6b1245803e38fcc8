// Trio struct "childMixVodFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7139, registered with an empty descriptor when the class is initialized.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChildMixVodFilter extends TrioObject
{
	public static String STRUCT_NAME = "childMixVodFilter";
	public static int STRUCT_NUM = 7139;
	public static boolean initialized = TrioObjectRegistry.register("childMixVodFilter", STRUCT_NUM, ChildMixVodFilter.class, "");
	public ChildMixVodFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChildMixVodFilter(this); }
	public ChildMixVodFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChildMixVodFilter(ChildMixVodFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance from the EmptyObject constructor, on which TrioObject's initializer has
	// not been run with 7139.
	public static Object __hx_createEmpty() { return new ChildMixVodFilter(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChildMixVodFilter(); }
}
