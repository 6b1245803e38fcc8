// Trio struct "recordingFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A filter struct. create sets keys 1852 and 6062, while active, filterSource and
 * voiceControlFilterType, at keys 1648, 139 and 1851, stay unwritten by this class.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFilter extends TrioObject
{
	public static String STRUCT_NAME = "recordingFilter";
	public static int STRUCT_NUM = 7674;
	// voiceControlFilterType, key 1851, is also typed RecordingFilterType but is a separate slot
	// from recordingFilterType at key 6062.
	public static boolean initialized = TrioObjectRegistry.register("recordingFilter", STRUCT_NUM, RecordingFilter.class, "A1648active %1852field1852 T139filterSource +6062recordingFilterType G1851voiceControlFilterType:RecordingFilterType");
	public RecordingFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingFilter(this); }
	public RecordingFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFilter(RecordingFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// field1852 is boxed to Boolean when stored. The two arguments have different types, so the
	// compiler rejects a swap.
	public static RecordingFilter create(boolean field1852, RecordingFilterType recordingFilterType) { RecordingFilter me = new RecordingFilter(); me.mFields.set(1852, (Object) field1852); me.mFields.set(6062, (Object) recordingFilterType); return me; }
	public static Object __hx_createEmpty() { return new RecordingFilter(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingFilter(); }
}
