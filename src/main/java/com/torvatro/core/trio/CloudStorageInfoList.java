// Trio struct "cloudStorageInfoList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudStorageInfoList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "cloudStorageInfoList";
	// Must be assigned before initialized runs register, or register would receive 0.
	public static int STRUCT_NUM = 7161;
	// One field, 1039, named cloudStorageInfo. get_elements reads that key.
	public static boolean initialized = TrioObjectRegistry.register("cloudStorageInfoList", STRUCT_NUM, CloudStorageInfoList.class, "p1039cloudStorageInfo");
	public CloudStorageInfoList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudStorageInfoList(this); }
	// Does not pass STRUCT_NUM to TrioObject. Reached through __hx_createEmpty.
	public CloudStorageInfoList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudStorageInfoList(CloudStorageInfoList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CloudStorageInfoList(haxe.lang.EmptyObject.EMPTY); }
	// With no create method here, this is one construction path, and it yields a list with key
	// 1039 unset.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudStorageInfoList(); }
	// Returns field 1039 uncast. Until elements are stored it gives mFields' result for a missing
	// key.
	public Object get_elements() { return this.mFields.get(1039); }
}
