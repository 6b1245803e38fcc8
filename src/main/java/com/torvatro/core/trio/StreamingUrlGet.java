// Trio struct "streamingUrlGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingUrlGet extends TrioObject
{
	public static String STRUCT_NAME = "streamingUrlGet";
	public static int STRUCT_NUM = 7810;
	// Registers at class initialization with a descriptor whose bodyId and recId entries carry 16
	// and 217, the keys that create writes.
	public static boolean initialized = TrioObjectRegistry.register("streamingUrlGet", STRUCT_NUM, StreamingUrlGet.class, "K16bodyId K217recId");
	public StreamingUrlGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StreamingUrlGet(this); }
	public StreamingUrlGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StreamingUrlGet(StreamingUrlGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a fully constructed request with bodyId under key 16 and recId under key 217; neither
	// argument is checked for null, and each key must change together with its descriptor entry.
	public static StreamingUrlGet create(Id bodyId, Id recId) { StreamingUrlGet me = new StreamingUrlGet(); me.mFields.set(16, (Object) bodyId); me.mFields.set(217, (Object) recId); return me; }
	public static Object __hx_createEmpty() { return new StreamingUrlGet(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is never read, so the result is the same as new StreamingUrlGet().
	public static Object __hx_create(haxe.root.Array arr) { return new StreamingUrlGet(); }
}
