// Trio struct "cloudRecordingRecover" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecordingRecover extends TrioObject
{
	public static String STRUCT_NAME = "cloudRecordingRecover";
	// Read by register on the next line. Reordering would give it 0 instead of 7158.
	public static int STRUCT_NUM = 7158;
	// Registers with no fields, so a recover request carries only its struct number.
	public static boolean initialized = TrioObjectRegistry.register("cloudRecordingRecover", STRUCT_NUM, CloudRecordingRecover.class, "");
	public CloudRecordingRecover() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudRecordingRecover(this); }
	// Bypasses TrioObject setup with STRUCT_NUM. Used by __hx_createEmpty.
	public CloudRecordingRecover(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudRecordingRecover(CloudRecordingRecover __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CloudRecordingRecover(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored. Same as the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudRecordingRecover(); }
}
