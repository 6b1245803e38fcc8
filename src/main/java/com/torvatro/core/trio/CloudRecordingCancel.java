// Trio struct "cloudRecordingCancel" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecordingCancel extends TrioObject
{
	public static String STRUCT_NAME = "cloudRecordingCancel";
	// Precedes initialized so register receives 7152. Static initializers follow textual order.
	public static int STRUCT_NUM = 7152;
	// An empty descriptor: the cancel struct declares no fields of its own.
	public static boolean initialized = TrioObjectRegistry.register("cloudRecordingCancel", STRUCT_NUM, CloudRecordingCancel.class, "");
	public CloudRecordingCancel() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudRecordingCancel(this); }
	// Leaves out TrioObject setup with the struct number. Returned by __hx_createEmpty.
	public CloudRecordingCancel(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudRecordingCancel(CloudRecordingCancel __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CloudRecordingCancel(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr and constructs normally.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudRecordingCancel(); }
}
