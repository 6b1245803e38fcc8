// Trio struct "collectionScheduleUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionScheduleUiAction extends TrioObject
{
	public static String STRUCT_NAME = "collectionScheduleUiAction";
	// Must precede initialized so that register is given 7176 and not zero.
	public static int STRUCT_NUM = 7176;
	public static boolean initialized = TrioObjectRegistry.register("collectionScheduleUiAction", STRUCT_NUM, CollectionScheduleUiAction.class, "");
	public CollectionScheduleUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionScheduleUiAction(this); }
	public CollectionScheduleUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CollectionScheduleUiAction(CollectionScheduleUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Creates the instance without the TrioObject setup that receives STRUCT_NUM.
	public static Object __hx_createEmpty() { return new CollectionScheduleUiAction(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr and builds through the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionScheduleUiAction(); }
}
