// Trio struct "bodyConfigList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyConfigList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "bodyConfigList";
	// STRUCT_NUM is declared before initialized, so register receives 7057.
	public static int STRUCT_NUM = 7057;
	// The description string holds one entry, combining 808 with bodyConfig; get_elements reads
	// that same key.
	public static boolean initialized = TrioObjectRegistry.register("bodyConfigList", STRUCT_NUM, BodyConfigList.class, "p808bodyConfig");
	public BodyConfigList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyConfigList(this); }
	public BodyConfigList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The helper passes STRUCT_NUM to TrioObject's constructor helper; the public constructor
	// calls it after the bare super call.
	public static void __hx_ctor_com_torvatro_core_trio_BodyConfigList(BodyConfigList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// create returns an empty list; no elements are set.
	public static BodyConfigList create() { BodyConfigList me = new BodyConfigList(); return me; }
	public static Object __hx_createEmpty() { return new BodyConfigList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new BodyConfigList(); }
	// get_elements returns whatever mFields holds under key 808, which must match the number in
	// the description entry above. BodyConfigUpdate also uses 808 for its bodyConfig entry.
	public Object get_elements() { return this.mFields.get(808); }
}
