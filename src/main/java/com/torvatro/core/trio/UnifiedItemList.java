// Trio struct "unifiedItemList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UnifiedItemList extends TrioObject
{
	public static String STRUCT_NAME = "unifiedItemList";
	public static int STRUCT_NUM = 7921;
	// One field, unifiedItem, under 9472. Unlike UiTransitionList, this class neither implements
	// ITrioObjectList nor has a getter for the field.
	public static boolean initialized = TrioObjectRegistry.register("unifiedItemList", STRUCT_NUM, UnifiedItemList.class, "p9472unifiedItem");
	// Runs the helper so that TrioObject's setup gets STRUCT_NUM 7921.
	public UnifiedItemList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UnifiedItemList(this); }
	public UnifiedItemList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UnifiedItemList(UnifiedItemList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UnifiedItemList(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and the method returns a fully constructed list.
	public static Object __hx_create(haxe.root.Array arr) { return new UnifiedItemList(); }
}
