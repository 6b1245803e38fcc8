// Trio struct "externalStorageDriveInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ExternalStorageDriveInfo extends TrioObject
{
	public static String STRUCT_NAME = "externalStorageDriveInfo";
	// Used twice: once in the registration call below and again by every no-argument construction.
	public static int STRUCT_NUM = 7277;
	// Registration is tied to class initialization. Touching any static member, such as STRUCT_NUM
	// or initialized, triggers it.
	public static boolean initialized = TrioObjectRegistry.register("externalStorageDriveInfo", STRUCT_NUM, ExternalStorageDriveInfo.class, "");
	public ExternalStorageDriveInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ExternalStorageDriveInfo(this); }
	// Used only by __hx_createEmpty here. The TrioObject helper is not called, so no struct number
	// is passed.
	public ExternalStorageDriveInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ExternalStorageDriveInfo(ExternalStorageDriveInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ExternalStorageDriveInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ExternalStorageDriveInfo(); }
}
