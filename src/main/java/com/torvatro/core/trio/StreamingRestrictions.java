// Trio struct "streamingRestrictions" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Field-less struct numbered 7805, unlike StreamingRestrictionsInternal, which declares four
 * fields.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingRestrictions extends TrioObject
{
	public static String STRUCT_NAME = "streamingRestrictions";
	public static int STRUCT_NUM = 7805;
	// Runs at class initialization, after STRUCT_NUM is assigned.
	public static boolean initialized = TrioObjectRegistry.register("streamingRestrictions", STRUCT_NUM, StreamingRestrictions.class, "");
	public StreamingRestrictions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StreamingRestrictions(this); }
	public StreamingRestrictions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Only the no-arg constructor calls this helper to tag the instance with 7805.
	public static void __hx_ctor_com_torvatro_core_trio_StreamingRestrictions(StreamingRestrictions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StreamingRestrictions(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and takes the full constructor path.
	public static Object __hx_create(haxe.root.Array arr) { return new StreamingRestrictions(); }
}
