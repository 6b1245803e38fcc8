// Trio struct "mixMappingList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixMappingList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "mixMappingList";
	public static int STRUCT_NUM = 7458;
	// The element field of list struct 7458 is number 1465, as given by the descriptor entry
	// "p1465mixMapping".
	public static boolean initialized = TrioObjectRegistry.register("mixMappingList", STRUCT_NUM, MixMappingList.class, "p1465mixMapping");
	public MixMappingList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixMappingList(this); }
	public MixMappingList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Runs only from the no-argument constructor. It passes 7458 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_MixMappingList(MixMappingList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MixMappingList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixMappingList(); }
	// Reads key 1465 and returns it untyped. If the descriptor's number changed without this key
	// changing too, the getter would read a different field.
	public Object get_elements() { return this.mFields.get(1465); }
}
