// Trio struct "externalStorageDriveInfoGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ExternalStorageDriveInfoGet extends TrioObject
{
	public static String STRUCT_NAME = "externalStorageDriveInfoGet";
	// Declared before initialized so that register sees this value rather than the default 0.
	public static int STRUCT_NUM = 7278;
	// The name passed here is a literal, independent of STRUCT_NAME, so both must be changed
	// together.
	public static boolean initialized = TrioObjectRegistry.register("externalStorageDriveInfoGet", STRUCT_NUM, ExternalStorageDriveInfoGet.class, "");
	public ExternalStorageDriveInfoGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ExternalStorageDriveInfoGet(this); }
	public ExternalStorageDriveInfoGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Delegates to TrioObject's helper with STRUCT_NUM. This is the step the EmptyObject
	// constructor leaves out.
	public static void __hx_ctor_com_torvatro_core_trio_ExternalStorageDriveInfoGet(ExternalStorageDriveInfoGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ExternalStorageDriveInfoGet(haxe.lang.EmptyObject.EMPTY); }
	// arr is never read, so any contents passed in are dropped.
	public static Object __hx_create(haxe.root.Array arr) { return new ExternalStorageDriveInfoGet(); }
}
