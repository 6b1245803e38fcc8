// Trio struct "cloudStorageInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudStorageInfo extends TrioObject
{
	public static String STRUCT_NAME = "cloudStorageInfo";
	// Sits above initialized so the register call reads 7160. Static initializers run top to
	// bottom.
	public static int STRUCT_NUM = 7160;
	// Two fields: 1037 hasFreeSpace and 1038 quota. No create or getter is given, so both start
	// unset.
	public static boolean initialized = TrioObjectRegistry.register("cloudStorageInfo", STRUCT_NUM, CloudStorageInfo.class, "C1037hasFreeSpace P1038quota");
	public CloudStorageInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudStorageInfo(this); }
	// Skips TrioObject setup with STRUCT_NUM. Used by __hx_createEmpty.
	public CloudStorageInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudStorageInfo(CloudStorageInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CloudStorageInfo(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored. Equivalent to new CloudStorageInfo().
	public static Object __hx_create(haxe.root.Array arr) { return new CloudStorageInfo(); }
}
