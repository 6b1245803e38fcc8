// Trio struct "cloudStorageInfoSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudStorageInfoSearch extends TrioObject
{
	public static String STRUCT_NAME = "cloudStorageInfoSearch";
	// Read by the register call on the next line. Keeping it first means 7162 is registered, not
	// 0.
	public static int STRUCT_NUM = 7162;
	// The descriptor has one field, 6000 named id. create writes that key.
	public static boolean initialized = TrioObjectRegistry.register("cloudStorageInfoSearch", STRUCT_NUM, CloudStorageInfoSearch.class, "/6000id");
	public CloudStorageInfoSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudStorageInfoSearch(this); }
	// Bypasses the TrioObject setup with STRUCT_NUM. Used only by __hx_createEmpty.
	public CloudStorageInfoSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudStorageInfoSearch(CloudStorageInfoSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Runs the full constructor, then stores the given Id under 6000, the struct's only declared
	// field. Passing null stores null there.
	public static CloudStorageInfoSearch create(Id id) { CloudStorageInfoSearch me = new CloudStorageInfoSearch(); me.mFields.set(6000, (Object) id); return me; }
	public static Object __hx_createEmpty() { return new CloudStorageInfoSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr. The result has field 6000 unset.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudStorageInfoSearch(); }
}
