// Trio struct "externalStorageDriveMarryRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ExternalStorageDriveMarryRequest extends TrioObject
{
	public static String STRUCT_NAME = "externalStorageDriveMarryRequest";
	// Read at static initialization by register, and later by the constructor helper for each new
	// instance.
	public static int STRUCT_NUM = 7279;
	// Runs register as the class initializes. A rename must touch this literal and STRUCT_NAME
	// alike.
	public static boolean initialized = TrioObjectRegistry.register("externalStorageDriveMarryRequest", STRUCT_NUM, ExternalStorageDriveMarryRequest.class, "");
	// The no-argument constructor goes through super with EMPTY and then the static helper, in
	// that order.
	public ExternalStorageDriveMarryRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ExternalStorageDriveMarryRequest(this); }
	public ExternalStorageDriveMarryRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ExternalStorageDriveMarryRequest(ExternalStorageDriveMarryRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance from the EmptyObject constructor, which skips the helper and so carries
	// no struct number.
	public static Object __hx_createEmpty() { return new ExternalStorageDriveMarryRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ExternalStorageDriveMarryRequest(); }
}
