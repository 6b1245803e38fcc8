// Trio struct "recordingActionInternal" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A struct registered with an empty descriptor string, so it declares no fields. It has no create
 * factory and no accessors, only the constructors and the two static creation hooks.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingActionInternal extends TrioObject
{
	public static String STRUCT_NAME = "recordingActionInternal";
	public static int STRUCT_NUM = 7667;
	// Registration runs at class initialization and reads STRUCT_NUM, which therefore has to stay
	// declared above this line.
	public static boolean initialized = TrioObjectRegistry.register("recordingActionInternal", STRUCT_NUM, RecordingActionInternal.class, "");
	public RecordingActionInternal() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingActionInternal(this); }
	public RecordingActionInternal(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingActionInternal(RecordingActionInternal __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingActionInternal(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingActionInternal(); }
}
