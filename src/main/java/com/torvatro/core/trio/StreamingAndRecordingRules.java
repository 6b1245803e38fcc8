// Trio struct "streamingAndRecordingRules" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingAndRecordingRules extends TrioObject
{
	public static String STRUCT_NAME = "streamingAndRecordingRules";
	public static int STRUCT_NUM = 7801;
	// Four fields numbered from 2053 to 2057, with 2056 not listed. They are ordered by name, not
	// by number.
	public static boolean initialized = TrioObjectRegistry.register("streamingAndRecordingRules", STRUCT_NUM, StreamingAndRecordingRules.class, "[2053field2053 T2055internalRules T2057rulesInternal T2054thresholdNpvrRules");
	public StreamingAndRecordingRules() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StreamingAndRecordingRules(this); }
	public StreamingAndRecordingRules(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Only the no-arg constructor reaches this helper, which tags the instance with 7801.
	public static void __hx_ctor_com_torvatro_core_trio_StreamingAndRecordingRules(StreamingAndRecordingRules __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EmptyObject constructor, which skips that tagging.
	public static Object __hx_createEmpty() { return new StreamingAndRecordingRules(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, so none of the four fields are filled from it.
	public static Object __hx_create(haxe.root.Array arr) { return new StreamingAndRecordingRules(); }
}
