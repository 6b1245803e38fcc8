// Trio struct "hlsStreamRecordingRequest" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hlsStreamRecordingRequest", number 7338, registered with the fields bodyId
 * and recordingId, and adds no accessors. A plain new instance starts through TrioObject's
 * constructor helper with STRUCT_NUM.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamRecordingRequest extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamRecordingRequest";
	public static int STRUCT_NUM = 7338;
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamRecordingRequest", STRUCT_NUM, HlsStreamRecordingRequest.class, "K16bodyId K199recordingId");
	public HlsStreamRecordingRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamRecordingRequest(this); }
	// Passes EMPTY up and skips the constructor helper, so TrioObject's setup with STRUCT_NUM is
	// not run; __hx_createEmpty hands out this form.
	public HlsStreamRecordingRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamRecordingRequest(HlsStreamRecordingRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamRecordingRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamRecordingRequest(); }
}
