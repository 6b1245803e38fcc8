// Trio struct "cloudRecordingList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecordingList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "cloudRecordingList";
	// Declared above initialized so register sees 7156. Static initializers run in textual order.
	public static int STRUCT_NUM = 7156;
	// One field, 976, named cloudRecording. get_elements reads the same number.
	public static boolean initialized = TrioObjectRegistry.register("cloudRecordingList", STRUCT_NUM, CloudRecordingList.class, "p976cloudRecording");
	public CloudRecordingList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudRecordingList(this); }
	// Skips the TrioObject setup that receives STRUCT_NUM. Used by __hx_createEmpty.
	public CloudRecordingList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudRecordingList(CloudRecordingList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets no fields, so get_elements on the new list returns whatever mFields gives for an absent
	// key 976 until elements are stored.
	public static CloudRecordingList create() { CloudRecordingList me = new CloudRecordingList(); return me; }
	public static Object __hx_createEmpty() { return new CloudRecordingList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CloudRecordingList(); }
	// Returns field 976 uncast, leaving the element type to the caller.
	public Object get_elements() { return this.mFields.get(976); }
}
