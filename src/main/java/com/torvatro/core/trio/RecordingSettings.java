// Trio struct "recordingSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingSettings extends TrioObject
{
	public static String STRUCT_NAME = "recordingSettings";
	public static int STRUCT_NUM = 7688;
	// A single field, defaultEnableCloudMirroring, at number 1871. This class has no create helper
	// or accessor for it.
	public static boolean initialized = TrioObjectRegistry.register("recordingSettings", STRUCT_NUM, RecordingSettings.class, "A1871defaultEnableCloudMirroring");
	public RecordingSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingSettings(this); }
	public RecordingSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Gives TrioObject's setup the number 7688 for each instance built with the no-argument
	// constructor.
	public static void __hx_ctor_com_torvatro_core_trio_RecordingSettings(RecordingSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingSettings(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the instance is fully set up.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingSettings(); }
}
