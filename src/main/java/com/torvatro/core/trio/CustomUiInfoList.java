// Trio struct "customUiInfoList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Keeps its elements under field 6103, registered as "p6103customUiInfo", and offers create as a
 * factory.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CustomUiInfoList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "customUiInfoList";
	public static int STRUCT_NUM = 7211;
	public static boolean initialized = TrioObjectRegistry.register("customUiInfoList", STRUCT_NUM, CustomUiInfoList.class, "p6103customUiInfo");
	public CustomUiInfoList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CustomUiInfoList(this); }
	public CustomUiInfoList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CustomUiInfoList(CustomUiInfoList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Gives the same result as new CustomUiInfoList(): a tagged instance with no fields set, so
	// 6103 stays unset until something stores it.
	public static CustomUiInfoList create() { CustomUiInfoList me = new CustomUiInfoList(); return me; }
	public static Object __hx_createEmpty() { return new CustomUiInfoList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CustomUiInfoList(); }
	// Returns the raw Object under 6103; unlike the typed getters elsewhere, it is not final.
	public Object get_elements() { return this.mFields.get(6103); }
}
